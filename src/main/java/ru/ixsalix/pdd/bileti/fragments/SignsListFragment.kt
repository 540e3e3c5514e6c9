/*
 * Shows a list of signs grouped under header items, scrolls to a chosen group from the options
 * menu, and navigates to the sign cards screen when a sign is selected. The view binding lives
 * only between onCreateView and onDestroyView, so every handler that reads binding assumes a live
 * view. The view model's signs data is observed from onViewCreated through a dispatch lambda that
 * targets this fragment.
 */
package ru.ixsalix.pdd.bileti.fragments

import app.ui.binding.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ru.ixsalix.pdd.bileti.R
import androidx.core.os.bundleOf
import androidx.lifecycle.FunctionObserver
import androidx.navigation.fragment.findNavController
import app.quiz.ui.ListItem
import app.quiz.ui.SignsAdapter
import app.ui.binding.EmptyStringConsumer
import app.ui.dispatch.DispatchLambda
import navigation.NavigationHelper
import app.quiz.ui.SignSelectionHandler
import ru.ixsalix.pdd.bileti.databinding.ListScreenBinding
import ru.ixsalix.pdd.bileti.viewmodels.SignsListViewModel

@AndroidEntryPoint
class SignsListFragment : BaseFragment(9), SignSelectionHandler {

    private var _binding: ListScreenBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView clears
     * _binding.
     */
    val binding get() = _binding!!

    private val signsListViewModel: SignsListViewModel by viewModels()

    /**
     * Holds the first visible adapter position recorded in onDestroyView and starts at 0.
     */
    var savedScrollPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the menu callbacks below are never invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.sign_group_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both casts require the list to use a LinearLayoutManager and a SignsAdapter, or they
        // throw ClassCastException.
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val adapter = binding.recyclerView.adapter as SignsAdapter

        // Маппинг resId → group id
        val group = when (item.itemId) {
            // For example, action_group_3 maps to 3, and the search below finds the first item
            // with type 0 and id 3.
            R.id.action_group_1 -> 1
            R.id.action_group_2 -> 2
            R.id.action_group_3 -> 3
            R.id.action_group_4 -> 4
            R.id.action_group_5 -> 5
            R.id.action_group_6 -> 6
            R.id.action_group_7 -> 7
            R.id.action_group_8 -> 8
            else                -> 1
        }

        // Ищем позицию первого элемента этой группы с типом 0
        val headerIndex = adapter.signs.indexOfFirst { (it as ListItem).type == 0 && it.id == group }
        // An offset of 0 puts the matched header flush with the top edge of the list.
        layoutManager.scrollToPositionWithOffset(headerIndex, 0)
        // Every item is reported as handled, including unmapped ones that fell back to group 1.
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = ListScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Using viewLifecycleOwner stops delivery once the view is destroyed and binding is null.
        signsListViewModel.signs.observe(viewLifecycleOwner, FunctionObserver(DispatchLambda(15, this) as (Any?) -> Unit, 15))
    }

    override fun onSignSelected(item: ListItem) {
        // The selected sign's id travels to the next screen under the "arg_sign_id" key.
        NavigationHelper.navigate(
            findNavController(),
            R.id.signsListFragment,
            R.id.action_signsListFragment_to_signCardsFragment,
            bundleOf("arg_sign_id" to item.id),
            EmptyStringConsumer.instanceZero
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The position must be read before _binding is cleared, because the binding getter throws
        // afterwards.
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        savedScrollPosition = layoutManager.findFirstVisibleItemPosition()
        _binding = null
    }
}

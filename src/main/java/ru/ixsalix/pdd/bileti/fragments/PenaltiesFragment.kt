/*
 * Shows a penalties list whose items include category headers, with an options menu that jumps to
 * a chosen category. State from PenaltiesViewModel arrives through an observer bound to the view
 * lifecycle. The menu handler reads the RecyclerView's adapter and layout manager through the
 * binding, so it only works between onCreateView and onDestroyView.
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

import ru.ixsalix.pdd.bileti.databinding.ListScreenBinding

import exam.model.PenaltyCategory

import androidx.lifecycle.FunctionObserver
import app.quiz.ui.PenaltiesAdapter
import app.ui.dispatch.DispatchLambda

import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.viewmodels.PenaltiesViewModel

@AndroidEntryPoint
class PenaltiesFragment : BaseFragment(5) {
    val viewModel: PenaltiesViewModel by viewModels()
    var binding: ListScreenBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's menu is never inflated and onOptionsItemSelected never
        // runs.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.penaltiesState.observe(viewLifecycleOwner, FunctionObserver(DispatchLambda(12, this) as (Any?) -> Unit, 12))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The casts assume the layout uses a LinearLayoutManager; before the penalties observer
        // has set the adapter there is nothing to scroll to.
        val layoutManager = binding!!.recyclerView.layoutManager as LinearLayoutManager
        val adapter = binding!!.recyclerView.adapter as? PenaltiesAdapter ?: return true
        // Menu ids map to category ids 1 to 9, and any other item falls back to category 1.
        val categoryId = when (item.itemId) {
            R.id.action_category_1 -> 1
            R.id.action_category_2 -> 2
            R.id.action_category_3 -> 3
            R.id.action_category_4 -> 4
            R.id.action_category_5 -> 5
            R.id.action_category_6 -> 6
            R.id.action_category_7 -> 7
            R.id.action_category_8 -> 8
            R.id.action_category_9 -> 9
            else -> 1
        }
        // Scroll so the header of the chosen category sits at the top
        val itemIndex = adapter.items.indexOf(adapter.items.firstOrNull { it is PenaltyCategory && it.id == categoryId })
        // With items [header 1, penalty, penalty, header 2], picking category 2 gives index 3. If
        // no header matches, firstOrNull yields null, and indexOf then gives -1 when the list
        // holds no null; that -1 is passed on as the position.
        layoutManager.scrollToPositionWithOffset(itemIndex, 0)
        // Every item is reported as handled, including ones outside the category list.
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.penalties_categories, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListScreenBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

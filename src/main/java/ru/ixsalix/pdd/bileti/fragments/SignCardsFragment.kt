/*
 * Pages through sign cards in a ViewPager2, and lets the options menu jump to the first card of a
 * group. The view model's card list is observed together with an optional requested sign id taken
 * from the arguments. scrollToGroup reads the pager's adapter as a SignPagerAdapter and searches
 * its signs. A page-change callback is registered in onResume and removed in onPause, and it
 * refreshes the activity menu on each page change. The binding exists only from onCreateView to
 * onDestroyView, so its !! uses depend on being called inside that window.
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
import androidx.viewpager2.widget.ViewPager2

import androidx.lifecycle.FunctionObserver
import app.quiz.ui.SignPagerAdapter
import app.tracking.CallbackDispatcher
import exam.model.Sign

import dagger.hilt.android.AndroidEntryPoint

import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.databinding.FragmentSignCardsBinding
import ru.ixsalix.pdd.bileti.viewmodels.SignCardsViewModel

/**
 * Screen hosting sign cards in a pager, with a menu to jump between sign groups 1–8.
 */
@AndroidEntryPoint
class SignCardsFragment : BaseFragment(7) {
    /**
     * Null outside the view lifetime, so the !! accesses below throw if they run then.
     */
    var binding: FragmentSignCardsBinding? = null
    val viewModel: SignCardsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag, the menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = FragmentSignCardsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The result is null when there are no arguments, the key is absent, or the value is
        // negative. For example, 12 stays 12, while a missing key reads as -1 and becomes null.
        val requestedId: Int? = arguments?.getInt("arg_sign_id", -1)?.takeIf { it >= 0 }

        // Fill the pager once the cards arrive.
        // This observer is tied to viewLifecycleOwner, so it runs only while the view exists
        // and the binding is set.
        viewModel.cards.observe(viewLifecycleOwner, FunctionObserver(CallbackDispatcher(this, 8, requestedId), 8))
    }

    /**
     * One instance per fragment, so register and unregister receive the same object and removal
     * finds it.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Refresh the options menu for the selected page.
            requireActivity().invalidateMenu()
        }
    }

    /**
     * Moves to the first sign whose group matches, or to page 0 when none does. With groups [1, 1,
     * 2, 3], group 3 gives page 3 and group 5 gives page 0. The method requires a live binding and
     * a SignPagerAdapter.
     */
    fun scrollToGroup(group: Int) {
        val signs = (binding!!.viewPager.adapter as SignPagerAdapter).signs
        signs as List<Sign>
        val targetPosition = signs.indexOfFirst { it.group == group }
        binding!!.viewPager.currentItem = if (targetPosition >= 0) targetPosition else 0
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.sign_group_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * True is returned for every item, matched or not, so each selection is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_group_1 -> scrollToGroup(1)
            R.id.action_group_2 -> scrollToGroup(2)
            R.id.action_group_3 -> scrollToGroup(3)
            R.id.action_group_4 -> scrollToGroup(4)
            R.id.action_group_5 -> scrollToGroup(5)
            R.id.action_group_6 -> scrollToGroup(6)
            R.id.action_group_7 -> scrollToGroup(7)
            R.id.action_group_8 -> scrollToGroup(8)
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val initialIndex = 0
    }

    override fun onResume() {
        super.onResume()
        // This is paired with onPause, so the callback fires only while the fragment is resumed.
        // onResume follows onViewCreated, so the binding is set here.
        binding!!.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onPause() {
        super.onPause()
        binding!!.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }
}

/*
 * Pages through sign questions in a ViewPager2 and loads more as the user nears the end. When the
 * application is App, onCreate asks its interstitial controller to show an ad. onViewCreated
 * triggers a first load and observes questionsLiveData for the view's lifetime. The page-change
 * callback calls load again near the end of the list. onDestroyView unregisters that callback
 * before dropping the binding.
 */
package ru.ixsalix.pdd.bileti.fragments

import app.ui.binding.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import androidx.lifecycle.FunctionObserver
import app.ui.dispatch.DispatchLambda

import dagger.hilt.android.AndroidEntryPoint

import ru.ixsalix.pdd.bileti.App
import app.quiz.ui.SignQuestionPagerAdapter
import ru.ixsalix.pdd.bileti.databinding.FragmentSignsQuestionsBinding
import ru.ixsalix.pdd.bileti.viewmodels.SignQuestionsViewModel

@AndroidEntryPoint
class SignQuestionsFragment : BaseFragment(8) {
    val viewModel: SignQuestionsViewModel by viewModels()
    companion object {
        const val initialIndex = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    var binding: FragmentSignsQuestionsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().application as? App)
            ?.interstitialController
            ?.showAd(requireActivity(), false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSignsQuestionsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The first load is requested before observing, and later loads come from the page
        // callback.
        viewModel.load()

        viewModel.questionsLiveData.observe(viewLifecycleOwner, FunctionObserver(DispatchLambda(13, this) as (Any?) -> Unit, 13))
    }

    /**
     * A single instance, so the same object that was registered can be unregistered in
     * onDestroyView.
     */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The cast holds because the callback is registered only after a SignQuestionPagerAdapter
            // is set.
            val adapter = binding!!.viewPager.adapter as SignQuestionPagerAdapter
            val currentIndex = position
            val totalQuestions = adapter.questions.size

            // This loads once the selected page is within three of the end. With 20 questions,
            // page 17 gives 3 and loads, while page 16 gives 4 and does not. Every selection in
            // that range calls load again.
            if (totalQuestions - currentIndex <= 3) {
                viewModel.load()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is still set here, so the pager is reachable, and it is cleared only on the
        // next line.
        binding!!.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        this.binding = null
    }
}

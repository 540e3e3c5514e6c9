/*
 * Drives the questions screen from the view model's state and then wires up everything that reacts
 * to the exam as it runs. A Loading, LoadFailed, EmptyState or Loaded value sets which views of
 * the fragment's binding are visible. Loaded also builds the grid and pager adapters over the same
 * question list and starts observing the screen's view model and the app-wide view model. Each
 * later value on those streams builds a fresh observer object, including instances of this class
 * in modes 1 and 2, so no observer keeps state between values.
 */
package app.ui.binding

import android.view.View
import android.widget.Toast
import androidx.lifecycle.FunctionObserver
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import app.quiz.ui.QuestionGridAdapter
import app.quiz.ui.QuestionPagerAdapter
import app.stats.EmptyState
import app.stats.LoadFailed
import app.stats.Loaded
import app.stats.Loading
import app.stats.UiState
import app.host.MainScreenHost
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.activities.MainActivity
import ru.ixsalix.pdd.bileti.customviews.CenterLinearLayoutManager
import ru.ixsalix.pdd.bileti.fragments.QuestionsFragment

/**
 * Mode 0 renders the questions screen state, mode 1 forwards the loading flag
 * to the activity, any other mode forwards messages to the activity.
 */
class QuestionsStateObserver(
    private val fragment: QuestionsFragment,
    private val mode: Int
) : (Any?) -> Any {

    /**
     * Always returns Unit, so the result only satisfies the function type; the cast of value fails
     * with a ClassCastException if a LiveData feeds a value of another type.
     */
    override fun invoke(value: Any?): Any {
        when (mode) {
            0 -> {
                // A null state matches no branch and leaves the views as they are.
                val state = value as UiState?
                when (state) {
                    is Loading -> {
                        // Only the progress bar stays visible while questions load.
                        val binding = fragment.binding!!
                        binding.progressBar.visibility = View.VISIBLE
                        binding.divider.visibility = View.GONE
                        binding.recyclerView.visibility = View.GONE
                        binding.viewPager.visibility = View.GONE
                        binding.stateMessage.visibility = View.GONE
                    }

                    is LoadFailed -> {
                        // On failure the views are not touched, because the screen is popped right
                        // after the toast.
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.questions_loading_fail_message),
                            Toast.LENGTH_SHORT
                        ).show()
                        fragment.findNavController().popBackStack()
                    }

                    is EmptyState -> {
                        // Modes 6 and 7 set the toolbar title and the empty message; any other
                        // mode shows the message view with whatever text it already had.
                        val stateMode = state.mode
                        val binding = fragment.binding!!
                        binding.progressBar.visibility = View.GONE
                        binding.divider.visibility = View.GONE
                        binding.recyclerView.visibility = View.GONE
                        binding.viewPager.visibility = View.GONE
                        binding.stateMessage.visibility = View.VISIBLE
                        (fragment.requireActivity() as? MainScreenHost)?.let {
                            (it as MainActivity).setLoading(false)
                        }
                        when (stateMode) {
                            6 -> {
                                (fragment.requireActivity() as? MainScreenHost)?.let {
                                    (it as MainActivity).setToolbarTitle(
                                        fragment.getString(R.string.my_mistakes)
                                    )
                                }
                                binding.stateMessage.text =
                                    fragment.getString(R.string.empty_mistakes_message)
                            }

                            7 -> {
                                (fragment.requireActivity() as? MainScreenHost)?.let {
                                    (it as MainActivity).setToolbarTitle(
                                        fragment.getString(R.string.favorites)
                                    )
                                }
                                binding.stateMessage.text =
                                    fragment.getString(R.string.empty_favorites_message)
                            }
                        }
                    }

                    is Loaded -> {
                        val binding = fragment.binding!!
                        // Fails fast when the fragment is no longer attached
                        fragment.requireContext()
                        val centeredLayoutManager = CenterLinearLayoutManager()
                        // The grid and the pager are built over the same questions list from the
                        // view model, so a grid position and a pager page refer to the same
                        // question.
                        val gridAdapter = QuestionGridAdapter(fragment.viewModel.questions)
                        gridAdapter.listener = fragment
                        gridAdapter.showResults = fragment.viewModel.showResults
                        val recyclerView = binding.recyclerView
                        recyclerView.layoutManager = centeredLayoutManager
                        recyclerView.setHasFixedSize(true)
                        recyclerView.adapter = gridAdapter
                        (recyclerView.itemAnimator as? SimpleItemAnimator)?.let {
                            // With change animations off, the notifyItemChanged calls from
                            // PageIndexObserver redraw a grid cell in place instead of
                            // cross-fading it.
                            it.supportsChangeAnimations = false
                        }
                        val viewPager = binding.viewPager
                        viewPager.registerOnPageChangeCallback(fragment.pageChangeCallback)
                        viewPager.adapter = QuestionPagerAdapter(
                            fragment.viewModel.questions,
                            fragment.childFragmentManager,
                            fragment.lifecycle
                        )
                        // One page is kept alive on each side of the current one.
                        viewPager.offscreenPageLimit = 1
                        // When paging is locked, swipes are turned off, so the page changes only
                        // from code, for example through the pagePosition observer below.
                        viewPager.isUserInputEnabled = !fragment.viewModel.pagingLocked
                        // These observers are added only after the adapters exist, because several
                        // of them notify or read the adapters; tying them to viewLifecycleOwner
                        // removes them when the fragment's view is destroyed.
                        fragment.viewModel.isTimerActive.observe(
                            fragment.viewLifecycleOwner,
                            FunctionObserver({ QuestionsStateObserver(fragment, 1).invoke(it) }, 23)
                        )
                        fragment.viewModel.timerText.observe(
                            fragment.viewLifecycleOwner,
                            FunctionObserver({ QuestionsStateObserver(fragment, 2).invoke(it) }, 23)
                        )
                        // A new wrong-answer count adds pages and opens the extra questions dialog
                        // through QuestionsActionObserver in mode 0.
                        fragment.viewModel.extraWrongCount.observe(
                            fragment.viewLifecycleOwner,
                            FunctionObserver({ QuestionsActionObserver(binding, fragment).invoke(it) }, 23)
                        )
                        fragment.viewModel.resultState.observe(
                            fragment.viewLifecycleOwner,
                            FunctionObserver({ ResultDataObserver(binding, fragment).invoke(it) }, 23)
                        )
                        // pagePosition moves the pager, while answeredPosition below only
                        // refreshes one grid cell.
                        fragment.viewModel.pagePosition.observe(
                            fragment.viewLifecycleOwner,
                            FunctionObserver({ PageIndexObserver(binding, 0).invoke(it) }, 23)
                        )
                        fragment.viewModel.answeredPosition.observe(
                            fragment.viewLifecycleOwner,
                            FunctionObserver({ PageIndexObserver(binding, 1).invoke(it) }, 23)
                        )
                        // The accepted flag comes from the app-wide view model, not from this
                        // screen's own view model.
                        fragment.appViewModelLazy.value.extraQuestionsAccepted.observe(
                            fragment.viewLifecycleOwner,
                            FunctionObserver({ QuestionsActionObserver(fragment, binding).invoke(it) }, 23)
                        )
                        // Content views are shown only after all adapters and observers are in
                        // place.
                        binding.progressBar.visibility = View.GONE
                        binding.divider.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.viewPager.visibility = View.VISIBLE
                        binding.stateMessage.visibility = View.GONE
                    }
                }
            }

            1 -> {
                // Mode 1 receives isTimerActive values and passes each one to the activity as its
                // loading flag.
                val loading = value as Boolean?
                (fragment.requireActivity() as? MainScreenHost)?.let {
                    (it as MainActivity).setLoading(loading!!)
                }
            }

            else -> {
                // Any other mode, created here as mode 2 for timerText, passes each text to the
                // activity's showMessage.
                val message = value as String?
                (fragment.requireActivity() as? MainScreenHost)?.let {
                    (it as MainActivity).showMessage(message!!)
                }
            }
        }
        return Unit
    }
}

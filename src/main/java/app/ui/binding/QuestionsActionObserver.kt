/*
 * Reacts to two streams of the questions screen, with the mode set by which public constructor was
 * used. In mode 0 a wrong-answer count adds extra pager pages, pauses the exam timer and opens the
 * extra questions dialog. In mode 1 an accepted flag resets the shared event, sets the toolbar
 * title for the current page and resumes the timer, so the two modes open and close the paused
 * period.
 */
package app.ui.binding

import ru.ixsalix.pdd.bileti.databinding.FragmentQuestionsBinding
import androidx.navigation.fragment.findNavController
import app.viewmodel.delegates.NavAction
import androidx.core.os.bundleOf
import app.host.MainScreenHost
import navigation.NavigationHelper
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.activities.MainActivity
import ru.ixsalix.pdd.bileti.fragments.QuestionsFragment

/**
 * The public constructors differ only in argument order, and that order is what picks the mode.
 */
class QuestionsActionObserver private constructor(
    private val mode: Int,
    private val fragment: QuestionsFragment,
    private val binding: FragmentQuestionsBinding
) : (Any?) -> Any {

    /** Observes the wrong answer count and opens the extra questions dialog. */
    constructor(binding: FragmentQuestionsBinding, fragment: QuestionsFragment) : this(0, fragment, binding)

    /** Observes the app-wide extra-questions-accepted event: sets the title and resumes the timer. */
    constructor(fragment: QuestionsFragment, binding: FragmentQuestionsBinding) : this(1, fragment, binding)

    override fun invoke(value: Any?): Any {
        when (mode) {
            0 -> {
                // A null count does nothing; for example, a count of 2 announces 10 new pages at
                // positions 20 to 29.
                val wrongCount = value as Int?
                if (wrongCount != null) {
                    // Five extra questions per wrong answer, inserted after the first 20
                    val size = wrongCount * 5
                    binding.viewPager.adapter?.notifyItemRangeInserted(20, size)
                    // The timer stays paused while the dialog is open and is resumed in mode 1
                    // once the extra questions are accepted.
                    fragment.viewModel.pauseTimer()
                    NavigationHelper.navigate(
                        fragment.findNavController(),
                        R.id.questionsFragment,
                        R.id.action_questionsFragment_to_examExtraQuestionsDialog,
                        bundleOf(Pair("arg_wrong_count", wrongCount)),
                        NavAction.EXTRA_QUESTIONS,
                    )
                }
            }

            else -> {
                val accepted = value as Boolean?
                if (accepted!!) {
                    // Resetting the event to false makes any later delivery of it skip this
                    // branch, so the title and timer are not handled twice.
                    fragment.appViewModelLazy.value.extraQuestionsAccepted.postValue(false)
                    (fragment.requireActivity() as? MainScreenHost)?.let {
                        val viewPager = binding.viewPager
                        (it as MainActivity).setToolbarTitle(
                            fragment.getString(
                                R.string.question_title,
                                fragment.viewModel.questions[viewPager.currentItem].ticket.toString(),
                                fragment.viewModel.questions[viewPager.currentItem].number.toString()
                            )
                        )
                    }
                    (fragment.requireActivity() as? MainScreenHost)?.let {
                        (it as MainActivity).setLoading(true)
                    }
                    // The loading flag is turned on before the exam timer resumes.
                    fragment.viewModel.resumeTimer()
                }
            }
        }
        return Unit
    }
}

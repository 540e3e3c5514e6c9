/*
 * Shows the outcome of a finished scenario from the ResultData passed as the arg_result argument.
 * onCreateView binds the layout by hand and throws as soon as a required view is missing.
 * onViewCreated then picks the caption colour, title and message from the scenario number and the
 * right-answer count, and fills in the time and score. It also wires the next-ticket and restart
 * buttons through ResultClickListener and unlocks achievements through the view model's
 * achievementsProvider. The fragment-scoped view model is used here only for that provider, and
 * the binding is cleared in onDestroyView.
 */
package ru.ixsalix.pdd.bileti.fragments

import achievements.AchievementManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import ru.ixsalix.pdd.bileti.databinding.FragmentResultBinding
import app.viewmodel.delegates.CreationExtrasSupplier
import app.viewmodel.delegates.ViewModelFactorySupplier
import app.viewmodel.delegates.ViewModelOwnerSupplier
import app.viewmodel.delegates.ViewModelStoreSupplier
import domain.Achievement
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.domain.ResultData
import ru.ixsalix.pdd.bileti.viewmodels.ResultViewModel
import app.ui.binding.BaseFragment
import app.ui.binding.ResultClickListener
import navigation.NavigationHelper

/**
 * Фрагмент, отображающий результат завершения сценария
 */
class ResultFragment : BaseFragment(1) {

    /**
     * Set in onCreateView and cleared in onDestroyView. onViewCreated dereferences it with !!,
     * which holds because it runs after onCreateView returns.
     */
    var binding: FragmentResultBinding? = null
    val viewModelDelegate: Lazy<ResultViewModel>

    init {
        val viewModelStoreOwnerProducer = { this }
        val viewModelStoreOwnerValue = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerSupplier(5, viewModelStoreOwnerProducer))
        // The owner producer returns this fragment and is resolved lazily without locking, so
        // ResultViewModel lives in this fragment's ViewModelStore and is created on first access.
        viewModelDelegate = createViewModelLazy(
            ResultViewModel::class,
            ViewModelStoreSupplier(viewModelStoreOwnerValue, 5),
            CreationExtrasSupplier(viewModelStoreOwnerValue, 5),
            ViewModelFactorySupplier(this, viewModelStoreOwnerValue, 5)
        )
    }

    /**
     * First touched in onViewCreated, to read achievementsProvider.
     */
    val viewModel: ResultViewModel by viewModelDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to container; the fragment manager adds the returned root.
        val view = inflater.inflate(R.layout.fragment_result, container, false)
        // Each lookup first stores its ID in missingId, so the exception names the first absent
        // view. For example, if btnRestart is missing, the message carries btnRestart's resource
        // name.
        var missingId = R.id.answersTextView
        val answersTextView = ViewBindings.findChildViewById(view, R.id.answersTextView) as MaterialTextView?
        if (answersTextView != null) {
            missingId = R.id.appCompatImageView
            val appCompatImageView = ViewBindings.findChildViewById(view, R.id.appCompatImageView) as AppCompatImageView?
            if (appCompatImageView != null) {
                missingId = R.id.appCompatImageView2
                // appCompatImageView2, guideline, guideline2 and statsContainer are only checked
                // for presence; none of them is passed to FragmentResultBinding.
                if ((ViewBindings.findChildViewById(view, R.id.appCompatImageView2) as AppCompatImageView?) != null) {
                    missingId = R.id.btnNextTicket
                    val btnNextTicket = ViewBindings.findChildViewById(view, R.id.btnNextTicket) as MaterialButton?
                    if (btnNextTicket != null) {
                        missingId = R.id.btnRestart
                        val btnRestart = ViewBindings.findChildViewById(view, R.id.btnRestart) as MaterialButton?
                        if (btnRestart != null) {
                            missingId = R.id.captionView
                            // Looked up as a plain View, so a view of any type with this ID is
                            // accepted.
                            val captionView = ViewBindings.findChildViewById<View>(view, R.id.captionView)
                            if (captionView != null) {
                                missingId = R.id.descriptionTextView
                                val descriptionTextView = ViewBindings.findChildViewById(view, R.id.descriptionTextView) as MaterialTextView?
                                if (descriptionTextView != null) {
                                    missingId = R.id.guideline
                                    if ((ViewBindings.findChildViewById(view, R.id.guideline) as Guideline?) != null) {
                                        missingId = R.id.guideline2
                                        if ((ViewBindings.findChildViewById(view, R.id.guideline2) as Guideline?) != null) {
                                            missingId = R.id.statsContainer
                                            if ((ViewBindings.findChildViewById(view, R.id.statsContainer) as LinearLayout?) != null) {
                                                missingId = R.id.timeTextView
                                                val timeTextView = ViewBindings.findChildViewById(view, R.id.timeTextView) as MaterialTextView?
                                                if (timeTextView != null) {
                                                    missingId = R.id.titleTextView
                                                    val titleTextView = ViewBindings.findChildViewById(view, R.id.titleTextView) as MaterialTextView?
                                                    if (titleTextView != null) {
                                                        // The root must be a ConstraintLayout, or this cast
                                                        // throws ClassCastException.
                                                        val layout = view as ConstraintLayout
                                                        binding = FragmentResultBinding(
                                                            layout,
                                                            answersTextView,
                                                            appCompatImageView,
                                                            btnNextTicket,
                                                            btnRestart,
                                                            captionView,
                                                            descriptionTextView,
                                                            timeTextView,
                                                            titleTextView
                                                        )
                                                        return layout
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into a package:type/name string for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Получение данных из аргументов
        val resultData = arguments?.getParcelable<ResultData>("arg_result")
            ?: run {
                // Without a result the screen pops itself and returns before touching the binding,
                // so all views keep their layout defaults.
                findNavController().popBackStack()
                return
            }
        binding!!.run {
            // Missing counts become 0. When both are missing, 0 == 0, so scenarios 1, 3, 5 and 100
            // take their full-success branches.
            val questionsCount = resultData.questionsCount ?: 0
            val rightAnswersCount = resultData.rightAnswersCount ?: 0

            val scenario = resultData.scenario

            with(captionView) {
                // Цвет фона заголовка в зависимости от результата
                when (scenario) {
                    3 -> when {
                        rightAnswersCount == questionsCount -> { // Полный успех
                            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorResultSuccess))
                            titleTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorOnDark))
                        }
                        // Scenario 3 passes with every answer right, or with at most two wrong
                        // when reason is 0. With 20 questions: 18 right and reason 0 gives the
                        // success colour, 18 right and reason 2 gives the fail colour, and 17
                        // right gives the fail colour whatever the reason.
                        rightAnswersCount >= (questionsCount - 2) && resultData.reason == 0 -> {
                            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorResultSuccess))
                            titleTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorOnDark))
                        }
                        else -> { // Экзамен не сдан
                            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorResultFail))
                            titleTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorOnDark))
                        }
                    }
                    // Only a perfect result is coloured; otherwise the caption keeps its layout
                    // background and the title its layout text colour.
                    1 -> if (rightAnswersCount == questionsCount) { // Полный успех
                        setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorResultSuccess))
                        titleTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorOnDark))
                    }
                    // Scenario 5 has no partial pass: a single wrong answer gives the fail colour.
                    5 -> when (rightAnswersCount == questionsCount) { // Полный успех
                        true -> {
                            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorResultSuccess))
                            titleTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorOnDark))
                        }
                        false -> {
                            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorResultFail))
                            titleTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorOnDark))
                        }
                    }
                    else -> setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorOnBackground))
                }
                // The scale animation runs for every scenario, after the background is chosen.
                startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.caption_scale))
            }

            // Установка времени
            val secondsSpent = resultData.secondsSpent
            // A null secondsSpent leaves the time text empty. Otherwise the value is narrowed to
            // Int and formatted by NavigationHelper.formatSeconds.
            val timeString = secondsSpent?.let { NavigationHelper.formatSeconds(it.toInt()) } ?: ""
            // Only scenario 1 shows the next-ticket button, and not for ticket 40. For example,
            // ticket 12 shows it and ticket 40 hides it.
            btnNextTicket.isVisible = resultData.scenario == 1 && (resultData.ticket != 40)
            timeTextView.text = timeString

            // Установка количества правильных ответов
            answersTextView.text = "$rightAnswersCount/$questionsCount"
            // The score above reads right/total, for example "18/20", or "0/0" when both counts
            // are missing. Both buttons use ResultClickListener, differ only in its last argument,
            // and capture this resultData.
            btnNextTicket.setOnClickListener(ResultClickListener(this@ResultFragment, resultData, 0))

            btnRestart.setOnClickListener(ResultClickListener(this@ResultFragment, resultData, 1))

            // Установка заголовка и сообщения
            val messageRes: Int? = when (scenario) {
                3 -> {
                    if (rightAnswersCount == questionsCount) {
                        // A perfect exam sets the success title whatever the reason value.
                        titleTextView.text = getString(R.string.result_title_exam_success)
                        R.string.result_message_exam_success_perfect
                    } else
                        when {
                            // This is the same pass rule as the caption colour, so title and
                            // colour always agree. For example, 19 of 20 right with reason 0 gives
                            // the success title with result_message_exam_success.
                            rightAnswersCount >= (questionsCount - 2) && resultData.reason == 0 -> {
                                titleTextView.text = getString(R.string.result_title_exam_success)
                                R.string.result_message_exam_success
                            }
                            else -> titleTextView.run {
                                text = getString(R.string.result_title_exam_failed)

                                // Установка сообщения результата в зависимости от причины завершения
                                when (resultData.reason) {
                                    // Reasons 2, 3 and 4 have their own messages. Any other reason
                                    // falls to the by-time message, including 0 with more than two
                                    // mistakes: 15 of 20 right with reason 0 gives the failed
                                    // title and the by-time message.
                                    2 -> R.string.result_message_exam_failed_block_mistakes
                                    3 -> R.string.result_message_exam_failed_too_many_mistakes
                                    4 -> R.string.result_message_exam_failed_extra_mistake
                                    else -> R.string.result_message_exam_failed_by_time
                                }
                            }
                        }
                }
                1 -> when {
                    rightAnswersCount == questionsCount -> {
                        titleTextView.text = getString(R.string.result_title_ticked_solved)
                        R.string.result_message_ticked_solved
                    }
                    // With 20 questions: 20 right means solved. 15 to 19 right gives the
                    // not-solved title and message. 14 or fewer gives the same title with the _bad
                    // message.
                    rightAnswersCount >= (questionsCount - 5) -> {
                        titleTextView.text = getString(R.string.result_title_ticked_not_solved)
                        R.string.result_message_ticked_not_solved
                    }
                    else -> titleTextView.run {
                        text = getString(R.string.result_title_ticked_not_solved)
                        R.string.result_message_ticked_not_solved_bad
                    }
                }
                5 -> {
                    if (rightAnswersCount == questionsCount) {
                        titleTextView.text = getString(R.string.result_title_marathon_done)
                        // A perfect marathon yields null, so the description keeps its layout
                        // text.
                        null
                    } else {
                        when {
                            // timeEnded chooses only the message; the title is the same in both
                            // branches.
                            resultData.timeEnded -> {
                                titleTextView.text = getString(R.string.result_title_marathon_failed)
                                R.string.result_message_marathon_failed_by_time
                            }
                            else -> {
                                titleTextView.text = getString(R.string.result_title_marathon_failed)
                                R.string.result_message_marathon_failed
                            }
                        }
                    }
                }
                100 -> {
                    titleTextView.text = getString(R.string.result_title_default)

                    // Скрыть иконку и время
                    appCompatImageView.visibility = View.GONE
                    // Hiding with GONE instead of INVISIBLE frees the space these views took in
                    // the layout.
                    timeTextView.visibility = View.GONE
                    when {
                        rightAnswersCount == questionsCount -> {
                            // Полный успех
                            R.string.sign_test_success_text
                        }

                        // Same at-most-two-wrong threshold as scenario 3, but reason is ignored.
                        // For example, 28 of 30 right gives the common text and 27 gives the fail
                        // text.
                        rightAnswersCount >= (questionsCount - 2) -> {
                            R.string.sign_test_common_text
                        }

                        else -> {
                            // Недостаточно правильных ответов
                            R.string.sign_test_fail_text
                        }
                    }
                }
                else -> {
                    // Scenarios 2, 4 and any other value not listed above share the default title
                    // and message.
                    titleTextView.text = getString(R.string.result_title_default)
                    R.string.result_message_default
                }
            }

            // Only a null message leaves descriptionTextView with its existing text.
            if (null != messageRes) descriptionTextView.text = getString(messageRes)

            // Выдача достижений за полностью решённый билет или тест знаков
            val achievementsProvider = viewModel.achievementsProvider
            // Only scenario 1 can unlock ACH_SINGLE_TICKET, and only scenario 100 can unlock
            // ACH_SIGNS_TEST_DONE, each for a perfect result. These checks compare the raw
            // nullable counts, so two nulls also count as equal.
            if (resultData.scenario != 1) {
                if (resultData.scenario == 100 && resultData.questionsCount == resultData.rightAnswersCount) {
                    val achievement = Achievement.ACH_SIGNS_TEST_DONE
                    // isUnlocked is checked first, so unlock is called only for an achievement
                    // that is still locked.
                    if (!achievementsProvider.isUnlocked(achievement)) {
                        AchievementManager.unlock(achievementsProvider, achievement)
                    }
                }
            } else if (resultData.questionsCount == resultData.rightAnswersCount) {
                val achievement = Achievement.ACH_SINGLE_TICKET
                if (!achievementsProvider.isUnlocked(achievement)) {
                    AchievementManager.unlock(achievementsProvider, achievement)
                }
            }
        }
    }

    /**
     * Очистка ссылки на binding при уничтожении View
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be collected. Any binding!! after
        // this throws until onCreateView runs again.
        binding = null
    }

    companion object {
        const val ZERO: Int = 0
    }

}

/*
 * Shows one quiz question from a view model shared through the parent fragment: its text, an
 * optional asset image, a hint and one tappable view per option. The question's index comes from
 * the arguments, and the pick, hint flag and favorite flag are stored on the question objects in
 * the view model, so the views can be rebuilt from them. Tapping an option records the pick and
 * saves an Answer on a background coroutine. It then updates the result totals, moves the page
 * forward, logs an analytics event, and repaints and locks the options. The binding exists only
 * between onCreateView and onDestroyView.
 */
package app.ui.binding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.activities.ImageViewActivity
import ru.ixsalix.pdd.bileti.databinding.FragmentQuestionBinding
import ru.ixsalix.pdd.bileti.viewmodels.QuestionsViewModel
import exam.model.Answer
import app.stats.UpdateFavoriteTask
import app.stats.SaveAttemptJob
import com.squareup.picasso.Picasso

class QuestionFragment : BaseFragment(0), View.OnClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! below assumes it is called
     * between those two, or it throws.
     */
    private var binding: FragmentQuestionBinding? = null

    /**
     * Owned by the parent fragment, so every QuestionFragment under the same parent reads and
     * writes the same question list and LiveData.
     */
    private val viewModel: QuestionsViewModel by viewModels({ requireParentFragment() })

    /**
     * Position of the shown question in the view model's question list.
     */
    private var position = DEFAULT_POSITION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments and a missing key both fall back to position 0.
        position = arguments?.getInt("arg_position", DEFAULT_POSITION) ?: DEFAULT_POSITION
        // The instance is not kept across configuration changes; the question state lives in the
        // parent-scoped view model and the position in the arguments.
        retainInstance = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentQuestionBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView();
        binding = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Clears the container so the loop below adds one view per option, in the order of
        // question.options; onClick repaints the options by that same index.
        binding!!.optionContainer.removeAllViews()
        // With no questions to show, the hosting activity is closed instead.
        if (viewModel.questions.isEmpty()) {
            activity?.finish()
        } else {
            // position must be a valid index into questions, or this lookup throws.
            val question = viewModel.questions[position]
            val imageView = binding!!.imageView
            val questionImagePath = question.imagePath
            // The path is resolved against the app's assets folder; tapping the image opens it in
            // ImageViewActivity.
            if (questionImagePath != null) {
                imageView.visibility = View.VISIBLE
                imageView.setOnClickListener(this)
                Picasso
                    .get()
                    .load("file:///android_asset/images/$questionImagePath")
                    .into(imageView)
            } else {
                imageView.visibility = View.GONE
            }
            binding!!.title.text = question.text
            binding!!.textViewHint.text = question.hint
            binding!!.btnHint.setOnClickListener(this)

            val showResults = viewModel.showResults
            question.options.forEach { option ->
                val textView = LayoutInflater
                    .from(context)
                    .inflate(
                        R.layout.list_item_option,
                        binding!!.optionContainer,
                        false
                    ) as TextView
                // onClick reads this tag back as an Int to learn which option was tapped.
                textView.tag = option.id
                textView.text = option.text
                textView.setOnClickListener(this)
                val picketOption = question.picketOption
                val rightOption = question.rightOption
                val optionId = option.id
                if (picketOption != null) {
                    // Results are revealed when the mode shows them at once or resultState holds a
                    // value; otherwise only the user's pick is marked.
                    if (showResults || viewModel.resultState.value != null) {
                        // Example: pick 2 with right option 3 gives option 2 the wrong mark and
                        // option 3 the right-answer mark, while option 1 keeps the layout's own
                        // background.
                        if (picketOption == optionId) {
                            val drawableId =
                                if (optionId == rightOption)
                                    R.drawable.option_selected_right
                                else
                                    R.drawable.option_selected_wrong
                            textView.background = ContextCompat.getDrawable(requireContext(), drawableId)
                            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorOnDark))
                        } else if (optionId == rightOption) {
                            textView.background =
                                ContextCompat.getDrawable(requireContext(), R.drawable.option_right_answer)
                            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorOnBackground))
                        }
                    } else {
                        if (picketOption == optionId) {
                            textView.background = ContextCompat.getDrawable(requireContext(), R.drawable.option_selected)
                            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorOnDark))
                        } else {
                            textView.background = ContextCompat.getDrawable(requireContext(), R.drawable.option_idle)
                            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorOnBackground))
                        }
                    }
                    // An answered question stays locked, so it can't be answered a second time
                    // from this view.
                    textView.isEnabled = false
                } else {
                    // With no pick but with resultState set, the right option is shown and the
                    // option is locked.
                    if (viewModel.resultState.value == null) {
                        textView.background = ContextCompat.getDrawable(requireContext(), R.drawable.option_idle)
                        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorOnBackground))
                    } else {
                        textView.background = ContextCompat.getDrawable(requireContext(),
                            if (optionId == rightOption)
                                R.drawable.option_right_answer
                            else
                                R.drawable.option_idle)
                        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorOnBackground))
                        textView.isEnabled = false
                    }
                }
                binding!!.optionContainer.addView(textView)
            }
            // Only while paused (every mode but a running exam) does the hint area show.
            updateHintViews(viewModel.isPaused, question.hintShown)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.question, menu)
        val actionFavoritesItem = menu.findItem(R.id.actionFavorites)
        // The icon follows the current favorite flag; invalidateOptionsMenu after a toggle reruns
        // this method to swap it.
        val question = viewModel.questions[position]
        actionFavoritesItem.setIcon(
            if (question.inFavorites)
                R.drawable.ic_turned_in_white_24dp
            else
                R.drawable.ic_turned_in_not_white_24dp
        )
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> activity?.finish()
            R.id.actionFavorites -> {
                /*
                Change the state of currentQuestion and toggle the menu item icon.
                 */
                val position = position
                val question = viewModel.questions[position]
                // The flag is flipped on the shared question right away, so a menu rebuild or view
                // rebuild sees the new value without waiting for the database write.
                question.inFavorites = !question.inFavorites
                val favoritesRepository = viewModel.favoritesRepository
                val questionId = question.id
                val inFavorites = question.inFavorites
                // The write runs on the IO dispatcher in a new scope that is not tied to the
                // fragment's lifecycle.
                CoroutineScope(Dispatchers.IO).launch {
                    UpdateFavoriteTask(favoritesRepository, questionId, inFavorites).update()
                }
                // Observers get the position and the new flag, e.g. Pair(4, true) after starring
                // the question at index 4.
                viewModel.favoriteToggle.value = Pair(position, question.inFavorites)
                activity?.invalidateOptionsMenu()
            }
        }
        // Every item counts as handled, including ids this fragment does not match.
        return true
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnHint -> {
                updateHintViews(
                    shouldShowHint = true,
                    isHintVisible = true,
                )

                // Stored on the question so that a rebuilt view shows the hint text again instead
                // of the button.
                viewModel.questions[position].hintShown = true
            }
            R.id.imageView -> {
                val activity: Activity? = activity
                if (activity != null) {
                    val intent = Intent(activity, ImageViewActivity::class.java)
                    // The click listener is set only when imagePath is non-null, so the
                    // empty-string fallback only satisfies the non-null type.
                    intent.putExtra("arg_image_path", viewModel.questions[position].imagePath ?: "")
                    activity.startActivity(intent)
                }
            }
            else -> {
                // Any other click comes from an option view, whose tag holds the option id set in
                // onViewCreated.
                val clickedOptionId = view.tag as Int
                val viewModel = viewModel
                val position = position
                val questions = viewModel.questions

                // Recorded first, so the result totals and the search for an unanswered question
                // below already include this pick.
                questions[position].picketOption = clickedOptionId

                // Store the user's answer in the background
                val answer = Answer(
                    questions[position].id,
                    (System.currentTimeMillis() / 1000).toInt(),
                    viewModel.examMode!!,
                    clickedOptionId,
                    questions[position].rightOption == clickedOptionId,
                )
                // The Answer above stores the time in whole Unix seconds as an Int and needs
                // examMode to be non-null; its last field says whether the pick matched the right
                // option.
                val saveAnswerUseCase = viewModel.saveAnswerUseCase
                // Saving runs on the IO dispatcher, so the UI steps below do not wait for it.
                CoroutineScope(Dispatchers.IO).launch {
                    SaveAttemptJob(saveAnswerUseCase, answer).run()
                }

                with (viewModel.resultData) {
                    // Totals are recomputed over the whole list on each answer: with 20 questions
                    // and 12 picks equal to their right option, questionsCount is 20 and
                    // rightAnswersCount is 12.
                    questionsCount = questions.size
                    rightAnswersCount = questions
                        .filter { it.rightOption == it.picketOption }
                        .size
                    // Takes the view model's elapsed seconds at the moment of this answer.
                    secondsSpent = viewModel.elapsedSeconds
                }

                viewModel.handleAnswer(position)

                // In exam mode 3 the next question follows even after a wrong answer.
                if (questions[position].rightOption == clickedOptionId || viewModel.examMode == 3) {
                    // After the last question it jumps back to the first one left unanswered. If
                    // every question is answered, pagePosition is left unchanged.
                    if (position < questions.size - 1) {
                        viewModel.pagePosition.value = position + 1
                    } else {
                        // Example: with 20 questions, answering index 19 while index 4 is still
                        // unpicked sets pagePosition to 4. The question just answered can't be
                        // found here, since its pick was set above.
                        val firstUnansweredIndex = questions.indexOfFirst {
                            it.picketOption == null
                        }
                        if (firstUnansweredIndex != -1) {
                            viewModel.pagePosition.value = firstUnansweredIndex
                        }
                    }
                }

                // In exam mode 5 a correct answer resets the timer to 20 seconds and restarts it.
                if (questions[position].rightOption == clickedOptionId && viewModel.examMode == 5) {
                    // Set before startTimer so that the restarted timer counts down from the new
                    // value.
                    viewModel.remainingMillis = 20_000
                    viewModel.startTimer()
                }
                // Reports the answered position to observers of answeredPosition, whether or not the
                // answer was right.
                viewModel.answeredPosition.value = position

                // firebase
                val params = arrayOf(
                    Pair(FirebaseAnalytics.Param.ITEM_ID, questions[position].id.toString()),
                    Pair("is_right", if (questions[position].rightOption == clickedOptionId) "right" else "false")
                )
                // The event carries the question id as ITEM_ID and is_right as the string right or
                // false.
                FirebaseAnalytics
                    .getInstance(viewModel.analyticsProvider.context)
                    .logEvent(
                        "question_answer",
                        bundleOf(*params)
                    )

                val showResults = viewModel.showResults
                val question = questions[position]
                // From here the existing option views are repainted in place rather than the page
                // being rebuilt.
                val binding = this.binding!!
                question.options.forEachIndexed { i, option ->
                    val optionView = binding.optionContainer.getChildAt(i)
                    val context = requireContext()
                    // Unlike onViewCreated, only showResults decides here whether right and wrong
                    // are revealed.
                    if (showResults) {
                        val answer = option.id
                        val picketOption = question.picketOption
                        val rightOption = question.rightOption
                        // In this branch, options that are neither picked nor right keep the look
                        // given to them in onViewCreated.
                        if (picketOption != null && answer == picketOption) {
                            val drawableId =
                                if (answer == rightOption)
                                    R.drawable.option_selected_right
                                else
                                    R.drawable.option_selected_wrong
                            optionView.background = ContextCompat.getDrawable(context, drawableId)
                            (optionView as TextView).setTextColor(ContextCompat.getColor(context, R.color.colorOnDark))
                        } else if (answer == rightOption) {
                            optionView.background = ContextCompat.getDrawable(context, R.drawable.option_right_answer)
                            (optionView as TextView).setTextColor(ContextCompat.getColor(context, R.color.colorOnBackground))
                        }
                    } else {
                        val answer = option.id
                        val picketOption = question.picketOption
                        // Without revealed results, the pick gets the neutral selected mark and
                        // every other option is reset to idle.
                        if (picketOption != null && answer == picketOption) {
                            optionView.background = ContextCompat.getDrawable(context, R.drawable.option_selected)
                            (optionView as TextView).setTextColor(ContextCompat.getColor(context, R.color.colorOnDark))
                        } else {
                            optionView.background = ContextCompat.getDrawable(context, R.drawable.option_idle)
                            (optionView as TextView).setTextColor(ContextCompat.getColor(context, R.color.colorOnBackground))
                        }
                    }
                    // Every option is disabled after one tap, matching the lock applied when the
                    // view is rebuilt.
                    binding
                        .optionContainer
                        .getChildAt(i)
                        .isEnabled = false
                }
            }
        }
    }

    /**
     * Decides when to show or hide the hint textView and it's button.
     * @param shouldShowHint Flag if the hint container should be visible
     * @param isHintVisible Flag if the hint textView should be visible or not.
     */
    fun updateHintViews(shouldShowHint: Boolean, isHintVisible: Boolean) {
        val binding = binding!!
        // There are three outcomes: false hides both views; true with the hint not yet opened
        // shows only the button; true with it opened shows only the text.
        if (!shouldShowHint) {
            binding.btnHint.visibility = View.GONE
            binding.textViewHint.visibility = View.GONE
        } else {
            if (isHintVisible) {
                binding.btnHint.visibility = View.GONE
                binding.textViewHint.visibility = View.VISIBLE
            } else {
                binding.btnHint.visibility = View.VISIBLE
                binding.textViewHint.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The menu is turned on once the fragment resumes; the favorites icon then comes from
        // onCreateOptionsMenu.
        setHasOptionsMenu(true)
    }

    companion object {
        /**
         * The default argument that shows the question at position 0.
         */
        const val DEFAULT_POSITION = 0
    }
}

/*
 * Shows one quiz question about a sign, chosen by the position argument, from a
 * SignQuestionsViewModel shared through the parent fragment. onViewCreated adds one option view
 * per answer, tags it with its option id, and styles it as unanswered, picked or right. A tap in
 * onClick records the pick on the shared question, moves the parent's index to an unanswered
 * question if the answer was right, publishes the result once every question has a pick, logs an
 * analytics event and restyles this page's options. Options of an answered question are disabled
 * both when the view is rebuilt and right after the tap.
 */
package app.ui.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.google.firebase.analytics.FirebaseAnalytics

import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.databinding.FragmentSignQuestionBinding
import ru.ixsalix.pdd.bileti.viewmodels.SignQuestionsViewModel

class SignQuestionFragment :
    BaseFragment(3),
    View.OnClickListener {

    companion object {
        const val defaultPosition = 0
    }

    private var position: Int = defaultPosition
    private var binding: FragmentSignQuestionBinding? = null
    private val viewModel: SignQuestionsViewModel by viewModels({ requireParentFragment() })

    override fun onClick(view: View) {
        // The tag is the option id set in onViewCreated; a view without an Int tag would make this
        // cast throw.
        val optionId = view.tag as Int

        viewModel.let {
            // The pick is stored on the shared question, so it outlives this view and counts
            // toward the totals below.
            it.questions[position].pickedId = optionId

            if (it.questions[position].id == optionId) {
                // Finds the first unanswered question before this one and the first after it.
                // Example: five questions, position 2, picks on 2 and 3: candidateBack becomes 0
                // and candidateForward becomes 4, so the index moves to 4. If neither is found,
                // the index stays.
                var candidateBack = -1
                var candidateForward = -1
                for ((i, question) in it.questions.withIndex()) {
                    if (question.pickedId == null && i < position && candidateBack < 0) candidateBack = i
                    else if (question.pickedId == null && i > position && candidateForward < 0) candidateForward = i
                }
                // Переходим вперед, если есть, или назад, если нет
                if (candidateForward >= 0) it.indexState.value = candidateForward
                else if (candidateBack >= 0) it.indexState.value = candidateBack
            }

            // True once every question has a pick. resultData is then filled in place and set as
            // signState. Example: 10 questions, 7 of them with pickedId equal to id, gives 7 right
            // out of 10.
            if (it.questions.count { q -> q.pickedId != null } == it.questions.size) {
                it.signState.value = it.resultData.apply {
                    questionsCount = it.questions.size
                    rightAnswersCount = it.questions.filter { q -> q.pickedId == q.id }.size
                }
            }

            // Logs the tapped option id and whether it matched the question's id.
            it.analyticsProvider.context.let { context ->
                FirebaseAnalytics.getInstance(context).logEvent(
                    "sign_answer",
                    bundleOf(
                        "item_id" to "$optionId",
                        "is_right" to if (true == (it.questions[position].id == optionId)) "right" else "false",
                    )
                )
            }
        }

        // Mirrors the picked and right cases of onViewCreated. It relies on child i of the
        // container being options[i], which holds because the views were added in that order.
        val item = viewModel.questions[position]

        binding!!.optionContainer.let { container ->
            item.options.forEachIndexed { i, option ->
                if (item.pickedId != null && option.id == item.pickedId) {
                    container.getChildAt(i).background = ContextCompat.getDrawable(requireContext(), if (option.id == item.id) R.drawable.option_selected_right else R.drawable.option_selected_wrong)
                    (container.getChildAt(i) as TextView).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorOnDark))
                } else if (option.id == item.id) {
                    container.getChildAt(i).background = ContextCompat.getDrawable(requireContext(), R.drawable.option_right_answer)
                    (container.getChildAt(i) as TextView).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorOnBackground))
                }
                // Every option is disabled, so each question takes only one answer.
                container.getChildAt(i).isEnabled = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key falls back to 0, the first question.
        position = arguments?.getInt("arg_position", defaultPosition) ?: defaultPosition
        retainInstance = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSignQuestionBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!

        // Starts from an empty container, so only the views added below are present, in options
        // order, as onClick expects.
        binding.optionContainer.removeAllViews()

        viewModel.let {
            // With no questions there is nothing to show, so the whole activity is closed.
            if (it.questions.isEmpty()) {
                activity?.finish()
                return
            }

            val item = it.questions[position]
            val baseImage = item.sign.split(".").joinToString("_", "sign_")
            // The name is built as in the sign pages, "1.2" becoming "sign_1_2", with imagesSuffix
            // appended when present.
            val image = if (item.imagesSuffix != null) baseImage + item.imagesSuffix else baseImage

            binding.imageView.setImageResource(resources.getIdentifier(image, "drawable", context?.packageName))
            binding.title.text = item.title

            for (option in item.options) {
                val optionView = (LayoutInflater.from(context).inflate(R.layout.list_item_option, binding.optionContainer, false) as TextView).apply {
                    tag = option.id
                    text = option.title
                    setOnClickListener(this@SignQuestionFragment)
                }

                when {
                    // Unanswered questions show every option idle. Once answered, the pick shows
                    // as right or wrong, and after a wrong pick the right option is marked too.
                    // Any other option keeps the layout's default look.
                    item.pickedId == null -> {
                        optionView.background = ContextCompat.getDrawable(requireContext(), R.drawable.option_idle)
                        optionView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorOnBackground))
                    }
                    option.id == item.pickedId -> {
                        val bgRes = if (option.id == item.id) R.drawable.option_selected_right else R.drawable.option_selected_wrong
                        optionView.background = ContextCompat.getDrawable(requireContext(), bgRes)
                        optionView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorOnDark))
                    }
                    option.id == item.id -> {
                        optionView.background = ContextCompat.getDrawable(requireContext(), R.drawable.option_right_answer)
                        optionView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorOnBackground))
                    }
                }

                // Options of an already answered question stay unclickable after the view is
                // rebuilt.
                if (item.pickedId != null) {
                    optionView.isEnabled = false
                }

                binding.optionContainer.addView(optionView)
            }
        }
    }
}

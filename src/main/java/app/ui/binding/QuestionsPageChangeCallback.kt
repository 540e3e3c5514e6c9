/*
 * Keeps the question grid and the toolbar in step with the pager. Each selected page moves the
 * grid's highlight and scroll, then retitles the activity.
 */
package app.ui.binding

import androidx.viewpager2.widget.ViewPager2
import app.host.MainScreenHost
import app.quiz.ui.QuestionGridAdapter
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.activities.MainActivity
import ru.ixsalix.pdd.bileti.fragments.QuestionsFragment

/**
 * The question pager's page callback (kind 2, QuestionsFragment): the grid marks and centres the
 * shown question and the toolbar names its ticket and number.
 */
class QuestionsPageChangeCallback(private val kind: Int, private val fragment: QuestionsFragment) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // Nothing happens while the fragment has no binding or the grid holds another adapter
        // type.
        val binding = fragment.binding ?: return
        val gridAdapter = binding.recyclerView.adapter as? QuestionGridAdapter ?: return
        // Both the old and the new cell are redrawn so the old highlight clears. For example,
        // moving from 3 to 4 refreshes items 3 and 4.
        val previous = gridAdapter.selectedPosition
        gridAdapter.selectedPosition = position
        gridAdapter.notifyItemChanged(previous)
        gridAdapter.notifyItemChanged(position)
        binding.recyclerView.smoothScrollToPosition(position)
        // The pager position doubles as the index into the view model's question list.
        val question = fragment.viewModel.questions[position]
        (fragment.activity as? MainScreenHost)?.let {
            (it as MainActivity).setToolbarTitle(
                fragment.getString(R.string.question_title, question.ticket.toString(), question.number.toString())
            )
        }
    }
}

/*
 * Reacts to a finished run's result on the questions screen by showing the floating button with a
 * SignClickListener for that result.
 */
package app.ui.binding

import android.view.View
import ru.ixsalix.pdd.bileti.databinding.FragmentQuestionsBinding
import app.quiz.ui.QuestionGridAdapter
import app.quiz.ui.QuestionPagerAdapter
import app.quiz.ui.SignClickListener
import ru.ixsalix.pdd.bileti.domain.ResultData
import ru.ixsalix.pdd.bileti.fragments.QuestionsFragment

class ResultDataObserver(
    private val binding: FragmentQuestionsBinding,
    private val fragment: QuestionsFragment
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        // A null result leaves the screen unchanged.
        val resultData = value as ResultData?
        if (resultData != null) {
            binding.floatingActionButton.visibility = View.VISIBLE
            binding.floatingActionButton.setOnClickListener(SignClickListener(resultData, 1, fragment))
            // Scenarios 3 and 5 also switch both adapters to result display: the pager turns on
            // its id offset and rebinds every page, and the grid shows results and redraws fully.
            if (resultData.scenario == 3 || resultData.scenario == 5) {
                (binding.viewPager.adapter as? QuestionPagerAdapter)
                    ?.apply {
                        idOffsetEnabled = true
                        notifyItemRangeChanged(0, questions.size)
                    }
                (binding.recyclerView.adapter as? QuestionGridAdapter)
                    ?.apply {
                        showResults = true
                        notifyDataSetChanged()
                    }
            }
        }
        return Unit
    }
}

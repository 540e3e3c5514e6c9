package sorting

import app.quiz.ui.ListItem
import exam.model.AnswersStatsByDay
import exam.model.PenaltyArticle
import exam.model.PenaltyCategory
import exam.model.Ticket
import exam.model.Topic

/**
 * The app's sort orders, by kind: 6 penalty categories and 7 penalty articles by order, 8 list
 * items by weight, 11 daily answers by time, 12 tickets by number, 13 topics by weight.
 */
class ComparatorFactory(val kind: Int) : Comparator<Any?> {
    /**
     * Both arguments must be non-null and of the kind's type, else the cast throws. The else
     * branch takes 13 and every unlisted kind as topics.
     */
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        6 -> compareValues((a as PenaltyCategory).order, (b as PenaltyCategory).order)
        7 -> compareValues((a as PenaltyArticle).order, (b as PenaltyArticle).order)
        8 -> compareValues((a as ListItem).weight, (b as ListItem).weight)
        11 -> compareValues((a as AnswersStatsByDay).timestampSec, (b as AnswersStatsByDay).timestampSec)
        12 -> compareValues((a as Ticket).number, (b as Ticket).number)
        else -> compareValues((a as Topic).weight, (b as Topic).weight)
    }
}

/*
 * Splits a list of answers into 30 consecutive day buckets of 86400 units each, starting at
 * startTime. Each bucket counts right and wrong answers, and the sorted list is posted to output
 * with postValue, so this can run off the main thread.
 */
package stats

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.db.entity.AnswerEntity
import exam.model.AnswersStatsByDay
import sorting.ComparatorFactory

class DailyCountsLambda(
    val startTime: Int,
    val output: MediatorLiveData<*>
) : Function1<Any?, Unit> {

    // in days
    val dayCount = 30

    override fun invoke(value: Any?) {
        val answers = value as List<AnswerEntity>
        val days = ArrayList<AnswersStatsByDay>()

        for (index in 1..dayCount) {
            val dayTime = startTime + (index - 1) * 86400
            val day = AnswersStatsByDay(dayTime)

            // Each window excludes its start and includes its end. An answer at exactly startTime
            // + 86400 counts in day 1, not day 2.
            val dayAnswers = answers.filter { (it.answeredAt > dayTime && it.answeredAt <= dayTime + 86400) }
            dayAnswers.forEach {
                if (it.isRight) day.rightCount++ else day.wrongCount++
            }

            days.add(day)
        }

        if (days.size > 1) days.sortWith(ComparatorFactory(11))

        (output as MutableLiveData<List<AnswersStatsByDay>>).postValue(days)
    }
}

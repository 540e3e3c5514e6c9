/*
 * Routes values from observed sources into a MediatorLiveData, choosing a state wrapper by the
 * kind fixed at construction. invoke(Any?) casts each value to the type its kind expects and posts
 * it, or it hands integer kinds to emitInteger and list kinds to the list overload. A value of the
 * wrong type for its kind fails the cast.
 */
package androidx.lifecycle

import exam.model.QuestionKnowledge
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import app.db.entity.MarathonStatsEntity
import app.stats.AchievementsUnlocked
import app.stats.AchievementUnlocked
import app.stats.AnswersCountSuccess
import app.stats.CountSuccess
import app.stats.FailedExamsValue
import app.stats.UntimedMarathonValue
import app.stats.FavoritesValue
import app.stats.PassedExamsValue
import app.stats.MarathonRecordValue
import app.stats.NoAchievement
import app.stats.PercentSuccess
import app.stats.PerfectExamsValue
import app.stats.ProgressReady
import app.stats.TicketsLoaded
import app.stats.TicketsEmpty
import exam.model.Ticket
import app.stats.TopicsLoaded
import exam.model.Topic
import app.stats.TopicsLoading
import app.stats.DailyStatsSuccess

/**
 * Passes each received value on to [output], wrapped in the state type selected by [kind].
 */
class EmitLambda(val output: MediatorLiveData<Any?>, val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * Kind 14 and unlisted kinds reach the else branch and post ProgressReady, and every kind
     * except 2 throws NullPointerException on a null value.
     */
    fun emitInteger(value: Int?) {
        // Only kind 2 uses setValue, which LiveData requires on the main thread. postValue may
        // drop a value if another is posted before dispatch.
        when (this.kind) {
            // A null value posts NoAchievement, and any other value posts AchievementUnlocked.
            2 -> if (value == null) output.setValue(NoAchievement) else output.setValue(AchievementUnlocked(value))
            7 -> output.postValue(FailedExamsValue(value!!))
            8 -> output.postValue(FavoritesValue(value!!))
            9 -> output.postValue(PassedExamsValue(value!!))
            10 -> output.postValue(UntimedMarathonValue(value!!))
            11 -> output.postValue(MarathonRecordValue(value!!))
            12 -> output.postValue(CountSuccess(value!!))
            13 -> output.postValue(PerfectExamsValue(value!!))
            else -> output.postValue(ProgressReady(value!!))
        }
    }

    /**
     * Also handles kinds that invoke(Any?) does not match, and the list casts are unchecked, so
     * element types are not verified here.
     */
    fun invoke(list: List<*>) {
        when (this.kind) {
            1 -> {
                if (list.isNotEmpty()) {
                    // Posts the score of the first entity in the list, and 0 when
                    // the list is empty.
                    output.postValue((list.first() as MarathonStatsEntity).answersCount)
                } else {
                    output.postValue(0)
                }
            }
            5 -> output.postValue(DailyStatsSuccess(list))
            15 -> if (list.isNotEmpty()) {
                output.postValue(TicketsLoaded(list as List<Ticket>))
            } else {
                output.postValue(TicketsEmpty(Throwable()))
            }
            else -> if (list.isNotEmpty()) {
                output.postValue(TopicsLoaded(list as List<Topic>))
            } else {
                output.postValue(TopicsLoading(Throwable()))
            }
        }
    }

    override fun invoke(value: Any?) {
        when (this.kind) {
            3-> output.postValue(AchievementsUnlocked(value as Map<Int, Boolean>))
            1, 5, 15 -> invoke(value as List<*>)
            6 -> output.postValue(AnswersCountSuccess(value as Pair<Int, Int>))
            2,7,8,9,10,11,12,13,14 -> emitInteger(value as Int?)
            4 -> {
                val solved = (value as QuestionKnowledge).let { it.common + it.good + it.excellent }
                // For example, 600 solved gives 600 * 100 / 2400 = 25.0, which is posted as 25,
                // and 1 solved gives about 0.04, which is posted as 0.
                val percentage = (solved * 100.0f / 2400).roundToInt()
                output.postValue(PercentSuccess(percentage))
            }
            // Kind 0 forwards the value unwrapped through setValue, so it must also run on the
            // main thread.
            0 -> output.setValue(value )
            else -> invoke(value as List<*>)
        }
    }

}

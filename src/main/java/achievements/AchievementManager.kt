/*
 * Keeps achievement progress in SharedPreferences and unlocks achievements. onAnswer advances the
 * per-answer counters kept under the KEY_ constants: total answers, right-answer streak, right
 * answers in scenario 6 and consecutive learning days. updateExam and updateMarathon unlock from a
 * single result. Each achievement's flag is stored under its achievementKey string, and a set flag
 * skips that achievement's checks from then on. Every unlock goes through the unlock extension,
 * which sets unlockEvent, so onAnswer switches to Dispatchers.Main only for that step.
 */
package achievements

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import domain.Achievement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import exam.model.Answer
import java.util.Calendar

/**
 * Менеджер разблокировки достижений.
 */
class AchievementManager(val prefs: SharedPreferences) {

    /**
     * Reads the flag that unlock writes under the achievement's key. A missing entry reads as
     * false, so on a fresh install nothing counts as unlocked.
     */
    fun isUnlocked(achievement: Achievement): Boolean {
        val key = achievement.achievementKey
        val isUnlocked = key?.let { prefs.getBoolean(it, false) } ?: false
        return isUnlocked
    }

    /**
     * Holds an achievement's info only while unlock runs and is null otherwise. Observers active
     * at that moment see the unlock; later subscribers see only null.
     */
    val unlockEvent = MutableLiveData<Any?>(null)

    /**
     * Обновляет счётчики достижений после ответа на вопрос.
     */
    suspend fun onAnswer(answer: Answer) {
        // Ответил 1000 раз
        if (!isUnlocked(Achievement.ACH_ANSWERS_TOTAL_1000))
        {
            // Counts right and wrong answers alike. The 1000th counted answer unlocks the
            // achievement, and after that the guard stops the counter.
            val newCounterVal = prefs.getInt(KEY_ANSWERS_COUNTER, 0) + 1
            prefs.edit().putInt(KEY_ANSWERS_COUNTER, newCounterVal).apply()
            if (newCounterVal >= 1000)
                withContext(Dispatchers.Main) { Achievement.ACH_ANSWERS_TOTAL_1000.unlock(this@AchievementManager) }
        }

        // Серия правильных ответов.
        updateRightAnswerStreak(answer.isRight)

        // Ответы на вопросы в ошибках
        if (answer.scenario == 6)
            // Only right answers in scenario 6 count, and only until the achievement is unlocked.
            if (answer.isRight)
                if (!isUnlocked(Achievement.ACH_MISTAKES_ANSWERS))
                {
                    val currentCount = prefs.getInt(KEY_MISTAKES_ANSWERS_COUNTER, 0)
                    prefs.edit().putInt(KEY_MISTAKES_ANSWERS_COUNTER, currentCount + 1).apply()
                    // Tests the count read before this answer's increment. Starting from 0, the
                    // unlock comes on the 21st counted answer.
                    if (currentCount >= 20)
                        withContext(Dispatchers.Main) { Achievement.ACH_MISTAKES_ANSWERS.unlock(this@AchievementManager) }
                }

        // 'ACH_WEEK_LEARNING' Учился 7 дней.
        if (!prefs.getBoolean(ach_week_learning, false)) {
            // Days are counted from the epoch in local time, so only the calendar day right after
            // the last one counts as the next day; a gap of a week or more starts again.
            val currentDay = Calendar.getInstance().let { ((it.timeInMillis + it[Calendar.ZONE_OFFSET] + it[Calendar.DST_OFFSET]) / 86_400_000L).toInt() }
            // -1 marks that no day has been recorded yet, so the first call on a fresh install
            // takes the reset branch and stores a count of 1.
            val lastOpeningDay = prefs.getInt(KEY_LAST_OPENING_DAY, -1)
            var weekCount = prefs.getInt(KEY_LEARNING_WEEK_COUNTER, 0)
            // Example: the last day is 100, today is 101 and the stored count is 3. The count
            // becomes 4 and both values are saved. On the seventh consecutive day the count
            // reaches 7 and the achievement unlocks instead, and its flag then skips this whole
            // block.
            if (lastOpeningDay == (currentDay - 1)) {
                weekCount++
                if (weekCount >= 7)
                    withContext(Dispatchers.Main) { Achievement.ACH_WEEK_LEARNING.unlock(this@AchievementManager) }
                else {
                    prefs.edit().putInt(KEY_LAST_OPENING_DAY, currentDay).apply()
                    prefs.edit().putInt(KEY_LEARNING_WEEK_COUNTER, weekCount).apply()
                }
            } else if (lastOpeningDay != currentDay) {
                prefs.edit().putInt(KEY_LAST_OPENING_DAY, currentDay).apply()
                prefs.edit().putInt(KEY_LEARNING_WEEK_COUNTER, 1).apply()
            }
        }
    }

    /**
     * The stored streak survives between calls. A wrong answer resets it to 0 and a right one adds
     * 1.
     */
    suspend fun updateRightAnswerStreak(isRight: Boolean) {
        // все достижения уже получены
        if (prefs.getBoolean(ach_right_answers_row_300, false))
            return

        // Read before any unlock, so the 100 unlock runs on every right answer of a streak of 100
        // or more, until its flag is set.
        val has100StreakAch = prefs.getBoolean(ach_right_answers_row_100, false)
        // сбрасываем счетчик если неправильно
        if (!isRight) {
            prefs.edit().putInt(KEY_RIGHT_ANSWERS_ROW_COUNTER, 0).apply()
            return
        }
        val newCounterVal: Int = prefs.getInt(KEY_RIGHT_ANSWERS_ROW_COUNTER, 0) + 1
        prefs.edit().putInt(KEY_RIGHT_ANSWERS_ROW_COUNTER, newCounterVal).apply()
        // first 100+ streak
        if (newCounterVal >= 100) {
            if (!has100StreakAch)
                withContext(Dispatchers.Main) { Achievement.ACH_RIGHT_ANSWERS_ROW_100.unlock(this@AchievementManager) }
        }
        // second 300+ streak
        if (newCounterVal < 300)
            return

        withContext(Dispatchers.Main) { Achievement.ACH_RIGHT_ANSWERS_ROW_300.unlock(this@AchievementManager) }
    }

    /** After an exam: state 3 is perfect, 2 passed. */
    fun updateExam(state: Int) {
        // State 3 unlocks both exam achievements, because 3 also passes the >= 2 test. There is no
        // dispatcher switch here, so the caller must be on the main thread.
        if (state == 3 && !isUnlocked(Achievement.ACH_EXAM_EXCELLENT)) Achievement.ACH_EXAM_EXCELLENT.unlock(this)
        if (state >= 2 && !isUnlocked(Achievement.ACH_EXAM_GOOD)) Achievement.ACH_EXAM_GOOD.unlock(this)
    }

    /** After a marathon: 100 right answers in a row. */
    fun updateMarathon(marathonTimed: Boolean, rawCount: Int) {
        if (rawCount >= 100 && !isUnlocked(Achievement.ACH_MARATHON_100)) Achievement.ACH_MARATHON_100.unlock(this)
    }

    companion object {

        /**
         * LiveData setValue must run on the main thread and notifies active observers at once.
         * Observers therefore get info, the flag is saved with apply, and the event is then
         * cleared.
         */
        fun Achievement.unlock(manager: AchievementManager) {
            manager.unlockEvent.value = info
            manager.prefs.edit().putBoolean(achievementKey, true).apply()
            manager.unlockEvent.value = null
        }

        /** unlock in the form the result screen calls it. */
        fun unlock(manager: AchievementManager, achievement: Achievement) = achievement.unlock(manager)

        /**
         * The when has no else branch, so each Achievement value needs a case here and a matching
         * constant below.
         */
        val Achievement.achievementKey: String
            get() =
                when (this) {
                    Achievement.ACH_SINGLE_TICKET -> ach_single_ticket
                    Achievement.ACH_ALL_TICKETS -> ach_all_tickets
                    Achievement.ACH_EXAM_GOOD -> ach_exam_good
                    Achievement.ACH_EXAM_EXCELLENT -> ach_exam_excellent
                    Achievement.ACH_RIGHT_ANSWERS_ROW_100 -> ach_right_answers_row_100
                    Achievement.ACH_RIGHT_ANSWERS_ROW_300 -> ach_right_answers_row_300
                    Achievement.ACH_WEEK_LEARNING -> ach_week_learning
                    Achievement.ACH_SIGNS_TEST_DONE -> ach_signs_test_done
                    Achievement.ACH_READY_BY_100 -> ach_ready_by_100
                    Achievement.ACH_ANSWERS_TOTAL_1000 -> ach_answers_total_1000
                    Achievement.ACH_MARATHON_100 -> ach_marathon_100
                    Achievement.ACH_MISTAKES_ANSWERS -> ach_mistakes_answers
                }

        /**
         * These strings are the stored keys themselves. Renaming one abandons the counter or flag
         * already saved under it.
         */
        const val KEY_MISTAKES_ANSWERS_COUNTER: String = "mistakes_answers_counter"

        const val KEY_LAST_OPENING_DAY: String = "last_opening_day"

        const val KEY_LEARNING_WEEK_COUNTER: String = "learning_week_counter"

        const val KEY_RIGHT_ANSWERS_ROW_COUNTER: String = "right_answers_row_counter"

        const val KEY_ANSWERS_COUNTER: String = "answers_counter"

        const val ach_mistakes_answers: String = "ach_mistakes_answers"

        const val ach_answers_total_1000: String = "ach_answers_total_1000"

        const val ach_week_learning: String = "ach_week_learning"

        const val ach_marathon_100: String = "ach_marathon_100"

        const val ach_ready_by_100: String = "ach_ready_by_100"

        const val ach_signs_test_done: String = "ach_signs_test_done"

        const val ach_right_answers_row_300: String = "ach_right_answers_row_300"

        const val ach_right_answers_row_100: String = "ach_right_answers_row_100"

        const val ach_exam_excellent: String = "ach_exam_excellent"

        const val ach_exam_good: String = "ach_exam_good"

        const val ach_all_tickets: String = "ach_all_tickets"

        const val ach_single_ticket: String = "ach_single_ticket"
    }
}

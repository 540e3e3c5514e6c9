/*
 * Handles a marathon query result. It posts the first row's answersCount as the score, or 0 for an
 * empty list. When checkAch is set, it unlocks the marathon achievement if any row has at least
 * 100 answers.
 */
package stats

import achievements.AchievementManager.Companion.unlock
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import domain.Achievement
import app.db.entity.MarathonStatsEntity
import app.stats.StatsRepository

/**
 * Publishes the marathon score and checks the 100+ marathon achievement.
 */
class MarathonCheckLambda(val output: MediatorLiveData<*>, val checkAch: Boolean, val holder: StatsRepository) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val list = value as List<MarathonStatsEntity>
        val hasItems = list.any()

        if (hasItems) {
            // Get marathon score
            val record = list.first()
            val score = record.answersCount

            (output as MutableLiveData<Int>).postValue(score)

            // check 100+ condition for marathon ach
            if (checkAch) {
                // Scans every row, not just the published first one, so an earlier 100+ record
                // still unlocks the achievement.
                val match = list.firstOrNull { it.answersCount >= 100 }

                if (match != null)
                    if (!holder.achievements.isUnlocked(Achievement.ACH_MARATHON_100))
                        Achievement.ACH_MARATHON_100.unlock(holder.achievements)
            }
        }
        else (output as MutableLiveData<Int>).postValue(0)
    }
}

/*
 * Saves a finished session's result and updates achievements, choosing the branch by
 * data.scenario; any other scenario value does nothing. An exam is reduced to a state code before
 * storage, while a marathon stores its right-answer count and timed flag. Database inserts run on
 * the caller's dispatcher, and only the achievement updates switch to Dispatchers.Main.
 */
package app.stats

import app.db.entity.ExamStatsEntity
import app.db.entity.MarathonStatsEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ixsalix.pdd.bileti.domain.ResultData

class SaveResultJob(
    private val data: ResultData,
    private val stats: StatsSource
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // экзамен
        if (data.scenario == 3) {
            // An exam result missing either count returns here, so nothing is saved and
            // achievements are not touched.
            val questionsCount = data.questionsCount ?: return
            val rightCount = data.rightAnswersCount ?: return

            // State 3 means every answer right; 1 means more than two wrong or any nonzero reason;
            // otherwise 2. Example: 20 questions with 18 right and reason 0 gives 2, while 17
            // right gives 1 because 17 < 18.
            val resultCount = if (questionsCount == rightCount) 3
            else if (rightCount < questionsCount - 2 || data.reason != 0) 1
            else 2

            val time = data.startedAt ?: 0

            stats.repository.run {
                statsDao.examStatsInsert(
                    ExamStatsEntity(
                        startedAt = time,
                        state = resultCount,
                        category = preferences.getCategory()
                    )
                )

                withContext(Dispatchers.Main) {
                    achievements.updateExam(resultCount)
                }
            }

        // марафон
        } else if (data.scenario == 5) {
            // A missing start time is stored as 0, and a missing right count is stored as 0 rather
            // than stopping the save as in the exam branch.
            val time = data.startedAt ?: 0
            val marathonTimed = data.marathonTimed
            val rightCount = data.rightAnswersCount ?: 0

            stats.repository.run {
                statsDao.marathonStatsInsert(
                    MarathonStatsEntity(
                        id = null,
                        startedAt = time,
                        answersCount = rightCount,
                        category = preferences.getCategory(),
                        timed = marathonTimed
                    )
                )

                withContext(Dispatchers.Main) {
                    achievements.updateMarathon(
                        marathonTimed = marathonTimed,
                        rawCount = rightCount
                    )
                }
            }
        }
    }
}

package ru.ixsalix.pdd.bileti.viewmodels

import achievements.AchievementManager
import app.di.AppContext
import app.stats.AnswersCountSuccess
import app.stats.CacheRepository
import app.stats.ClearStatsUseCase
import app.stats.PercentValue
import app.stats.ReloadFinished
import app.stats.SaveAttemptJob
import app.stats.SaveAnswerUseCase
import app.stats.StatsLiveData
import app.stats.TicketRepository
import app.stats.TicketsLoaded
import app.stats.TopicsLiveData
import app.stats.WeightsHolder
import exam.model.Answer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ixsalix.pdd.bileti.domain.models.scenario.ScenarioSettings

/** The stats screen's figures after recorded answers and an exam, and clearing them. */
@RunWith(RobolectricTestRunner::class)
class StatsViewModelTest {
    private val f = SessionFixture()

    @After
    fun close() = f.db.close()

    private fun statsViewModel(): StatsViewModel {
        val s = { StatsLiveData(f.stats) }
        return StatsViewModel(
            s(), s(), s(), s(), s(), s(), s(), TicketRepository(f.stats), TopicsLiveData(f.stats), AppContext(f.stats),
            CacheRepository(AppContext(AchievementManager(f.settings.preferences))), ClearStatsUseCase(f.stats)
        )
    }

    // The (right, wrong) answer counts once they reach the expected ones.
    private fun answers(vm: StatsViewModel, expected: Pair<Int, Int>) =
        (f.await(vm.progressData) { (it as? AnswersCountSuccess)?.answersCount == expected } as AnswersCountSuccess).answersCount

    private fun perfectExams(vm: StatsViewModel, expected: Int) =
        (f.await(vm.passedStats) { (it as? PercentValue)?.percent == expected } as PercentValue).percent

    @Test
    fun countsRecordedAnswersAndExamsAndClearsThem() {
        val save = SaveAnswerUseCase(f.stats, WeightsHolder(f.db.answerDao))
        val (q1, q2, q3) = f.ints("SELECT id FROM questions WHERE category = 1 AND ticket = 1 ORDER BY number")
        runBlocking(Dispatchers.IO) {
            SaveAttemptJob(save, Answer(q1, 100, 1, 0, true)).run()
            SaveAttemptJob(save, Answer(q2, 101, 1, 0, true)).run()
            SaveAttemptJob(save, Answer(q3, 102, 1, 0, false)).run()
        }
        val exam = f.session(ScenarioSettings(3), ScenarioSettings(1, 1))
        for (i in 0 until 20) f.answer(exam, i, true)

        val vm = statsViewModel()
        assertEquals(Pair(2, 1), answers(vm, Pair(2, 1)))
        assertEquals(1, perfectExams(vm, 1))
        val tickets = (f.await(vm.ticketsData) { it is TicketsLoaded } as TicketsLoaded).tickets
        assertEquals((1..40).toList(), tickets.map { it.number })
        assertEquals(listOf(2, 2), listOf(tickets[0].rightAnswersCount, tickets.sumOf { it.rightAnswersCount }))

        vm.clearStats()
        assertEquals(ReloadFinished.SUCCESS, f.await(vm.dispatcher) { it === ReloadFinished.SUCCESS })
        assertEquals(Pair(0, 0), answers(vm, Pair(0, 0)))
        assertEquals(0, perfectExams(vm, 0))
    }
}

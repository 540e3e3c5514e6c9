package ru.ixsalix.pdd.bileti.viewmodels

import achievements.AchievementManager
import achievements.ActivityDataSource
import achievements.AssetSource
import analytics.AnalyticsTracker
import android.os.Looper
import androidx.lifecycle.FunctionObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import app.mapper.QuestionMapper
import app.stats.ActivityNavigator
import app.stats.ExamExtraQuestionsUseCase
import app.stats.Loading
import app.stats.QuestionsRepository
import app.stats.ResultBase
import app.stats.SaveAnswerUseCase
import app.stats.SeedQuestionsJob
import app.stats.SeedRepository
import app.stats.StatsLiveData
import app.stats.StatsRepository
import app.stats.TimestampedHolder
import app.stats.UiState
import app.stats.WeightsHolder
import constants.ErrorConstants
import dispatch.LoadResultHandler
import exam.model.Question
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.ixsalix.pdd.bileti.data.db.AppDatabase
import ru.ixsalix.pdd.bileti.domain.ResultData
import ru.ixsalix.pdd.bileti.domain.models.scenario.ScenarioSettings

/** The database and repositories as app.di builds them, seeded from the shipped assets. */
class SessionFixture {
    val context = RuntimeEnvironment.getApplication()
    val db = Room.databaseBuilder(context, AppDatabase::class.java, "pdd_database").build()
    val settings = ActivityDataSource(context.getSharedPreferences(context.packageName + "_preferences", 0))
    val stats = StatsRepository(settings, AchievementManager(settings.preferences), db.weightDao, db.versionDao, db.statsDao, db.questionDao)
    val questions = QuestionsRepository(settings, db.favoriteDao, db.statsDao, db.answerDao, QuestionMapper(ErrorConstants()))

    init {
        runBlocking(Dispatchers.IO) {
            SeedQuestionsJob(TimestampedHolder(SeedRepository(db.questionStatsDao, AssetSource(context))), MutableLiveData<ResultBase>()).run()
        }
    }

    fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** The first column of a query's rows. */
    fun ints(sql: String): List<Int> = io {
        db.openHelper.readableDatabase.query(sql).use { c -> List(c.count) { c.moveToNext(); c.getInt(0) } }
    }

    /** Runs the main looper until the check passes (or 5 s went by). */
    fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The live data's value once it passes the check, observed meanwhile as a screen would. */
    fun <T> await(live: LiveData<T>, until: (T?) -> Boolean = { it != null }): T? {
        val observer = Observer<T> { }
        live.observeForever(observer)
        waitFor { until(live.value) }
        live.removeObserver(observer)
        return live.value
    }

    /** A session as QuestionsFragment starts it: `source` picks the questions, `mode` the rules. */
    fun session(mode: ScenarioSettings, source: ScenarioSettings = mode): QuestionsViewModel {
        val vm = QuestionsViewModel(
            ActivityNavigator(questions), ExamExtraQuestionsUseCase(questions),
            SaveAnswerUseCase(stats, WeightsHolder(db.answerDao)), ActivityNavigator(questions),
            StatsLiveData(stats), AnalyticsTracker(context)
        )
        vm.resultData = ResultData(mode.scenario, mode.ticket, null, 0, 0, 0, mode.marathonTimed, 0, 0, 0, 0, 0, false)
        val loadingState = MutableLiveData<UiState>(Loading)
        CoroutineScope(Dispatchers.IO).launch { vm.questionRepository.loadQuestions(source, loadingState) }
        vm.pendingEvents.addSource(loadingState, FunctionObserver(LoadResultHandler(vm, loadingState, mode, 2), 2))
        vm.examMode = mode.scenario
        await(vm.pendingEvents) { it != null && it !== Loading }
        if (mode.scenario == 3) waitFor { vm.wrongQuestions.size > 0 }
        return vm
    }

    /** Picks the right option (or a wrong one) of question i, as the answer page does. */
    fun answer(vm: QuestionsViewModel, i: Int, right: Boolean) {
        val q = vm.questions[i] as Question
        q.picketOption = if (right) q.rightOption else q.rightOption + 1000
        vm.resultData.rightAnswersCount = vm.questions.count { (it as Question).picketOption == (it as Question).rightOption }
        vm.handleAnswer(i)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

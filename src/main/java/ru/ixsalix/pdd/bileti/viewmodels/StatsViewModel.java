/*
 * Builds the statistics screen's LiveData streams in the constructor and exposes them as public
 * fields. Most streams are MediatorLiveData that first receive a placeholder state and then follow
 * a repository or Room source. Three of them count exam_stats rows for the current category by
 * state, and each count re-runs whenever that table is invalidated. Tickets and topics come
 * straight from their repositories, while achievementStates is recomputed from the achievements
 * source each time refreshTrigger emits.
 */
package ru.ixsalix.pdd.bileti.viewmodels;

import androidx.lifecycle.EmitLambda;
import androidx.lifecycle.FunctionObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomSQLiteQuery;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


import app.db.dao.DaoQueryTask;
import app.db.dao.StatsDao;
import app.di.AppContext;
import app.ui.dispatch.DispatchLambda;
import app.stats.CacheRepository;
import app.stats.ClearStatsUseCase;
import app.stats.UntimedMarathonEmpty;
import app.stats.Idle;
import app.stats.PassedExamsEmpty;
import app.stats.PerfectExamsEmpty;
import app.stats.Refreshing;
import app.stats.ClearStatsTask;
import app.stats.StatsRepository;
import app.stats.StatsSource;
import app.stats.TicketRepository;
import app.stats.TopicsLiveData;
import app.stats.FailedExamsEmpty;
import stats.StatsUpdateLambda;

/**
 * Every statistics stream is built once, here. Each derived stream gets its placeholder state
 * object (Refreshing, PerfectExamsEmpty and so on) first, ahead of its query wiring.
 */
public final class StatsViewModel extends ViewModel {
    public final MediatorLiveData timedMarathonBest;
    public final LiveData achievementStates;
    public final MutableLiveData clearEvents;
    public final MediatorLiveData passedExams;
    public final MediatorLiveData failedExams;
    public final MutableLiveData<Integer> refreshTrigger;
    public final MediatorLiveData perfectExams;
    public final MediatorLiveData answerCounts;
    public final ClearStatsUseCase clearStatsUseCase;
    public final MediatorLiveData readyState;
    public final MediatorLiveData ticketsData;
    public final MediatorLiveData topicsData;
    public final MediatorLiveData untimedMarathonBest;

    public StatsViewModel(StatsSource readySource, StatsSource answersSource, StatsSource perfectExamsSource, StatsSource passedExamsSource,
                          StatsSource failedExamsSource, StatsSource timedMarathonSource, StatsSource untimedMarathonSource, TicketRepository ticketRepository,
                          TopicsLiveData topicsUseCase, AppContext appContainer, CacheRepository achievementsSource, ClearStatsUseCase clearStatsUseCase) {
        this.clearStatsUseCase = clearStatsUseCase;
        // refreshTrigger starts at 0. It must exist before achievementStates is derived from it at the end of
        // the constructor.
        this.refreshTrigger = new MutableLiveData(0);
        // Taken from the source as it is, with no placeholder posted here.
        this.readyState = readySource.getStatistics();
        MediatorLiveData answerCounts = new MediatorLiveData();
        // postValue queues the placeholder for the main thread instead of setting it at once, so
        // the constructor does not have to run on the main thread.
        answerCounts.postValue(Refreshing.INSTANCE);
        answerCounts.addSource(answersSource.repository.answerCounts(), new FunctionObserver(new EmitLambda(answerCounts, 6), 8));
        this.answerCounts = answerCounts;
        MediatorLiveData perfectExams = new MediatorLiveData();
        perfectExams.postValue(PerfectExamsEmpty.INSTANCE);
        StatsRepository statsRepository = perfectExamsSource.repository;
        MediatorLiveData queryData = new MediatorLiveData();
        StatsDao statsDao = statsRepository.statsDao;
        // The category is read once and bound into the query, so this count keeps using that
        // category for the ViewModel's whole life.
        int category = statsRepository.preferences.getCategory();
        RoomSQLiteQuery perfectQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM exam_stats WHERE category = ? AND state = 3", 1);
        perfectQuery.bindLong(1, category);
        String[] tables = new String[]{"exam_stats"};
        // createLiveData re-runs the DaoQueryTask whenever exam_stats is invalidated. The result
        // goes through a StatsUpdateLambda into queryData, and perfectExams observes queryData.
        queryData.addSource(statsDao.database.getInvalidationTracker().createLiveData(tables, new DaoQueryTask(statsDao, perfectQuery, 2)), new FunctionObserver(new StatsUpdateLambda(statsRepository, queryData, 1), 3));
        perfectExams.addSource(queryData, new FunctionObserver(new EmitLambda(perfectExams, 13), 15));
        this.perfectExams = perfectExams;
        MediatorLiveData passedExams = new MediatorLiveData();
        passedExams.postValue(PassedExamsEmpty.INSTANCE);
        StatsRepository passedRepo = passedExamsSource.repository;
        MediatorLiveData passedQueryData = new MediatorLiveData();
        StatsDao passedDao = passedRepo.statsDao;
        // Same two-stage wiring as perfectExams, here counting rows with state 2 through
        // passedQueryData.
        int passedCategory = passedRepo.preferences.getCategory();
        RoomSQLiteQuery passedQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM exam_stats WHERE category = ? AND state = 2", 1);
        passedQuery.bindLong(1, passedCategory);
        String[] passedTables = new String[]{"exam_stats"};
        passedQueryData.addSource(passedDao.database.getInvalidationTracker().createLiveData(passedTables, new DaoQueryTask(passedDao, passedQuery, 1)), new FunctionObserver(new StatsUpdateLambda(passedRepo, passedQueryData, 2), 3));
        passedExams.addSource(passedQueryData, new FunctionObserver(new EmitLambda(passedExams, 9), 11));
        this.passedExams = passedExams;
        MediatorLiveData failedExams = new MediatorLiveData();
        failedExams.postValue(FailedExamsEmpty.INSTANCE);
        StatsRepository failedRepo = failedExamsSource.repository;
        StatsDao failedDao = failedRepo.statsDao;
        // The category is captured once, as for the other counts; this query counts rows with
        // state 1.
        int failedCategory = failedRepo.preferences.getCategory();
        RoomSQLiteQuery failedQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM exam_stats WHERE category = ? AND state = 1", 1);
        failedQuery.bindLong(1, failedCategory);
        // Unlike the two counters above, this query feeds failedExams directly, with no
        // intermediate stream.
        failedExams.addSource(failedDao.database.getInvalidationTracker().createLiveData(new String[]{"exam_stats"}, new DaoQueryTask(failedDao, failedQuery, 0)), new FunctionObserver(new EmitLambda(failedExams, 7), 9));
        this.failedExams = failedExams;
        // Tickets and topics are repository streams with no placeholder; TicketsViewModel and
        // TopicsViewModel make the same calls.
        this.ticketsData = ticketRepository.getTickets();
        this.topicsData = topicsUseCase.getTopicsLiveData();
        MediatorLiveData timedMarathonBest = new MediatorLiveData();
        timedMarathonBest.postValue(Idle.INSTANCE);
        // bestMarathon(true) feeds timedMarathonBest and bestMarathon(false) feeds
        // untimedMarathonBest, and each stream starts from its own placeholder.
        timedMarathonBest.addSource(timedMarathonSource.repository.bestMarathon(true), new FunctionObserver(new EmitLambda(timedMarathonBest, 12), 14));
        this.timedMarathonBest = timedMarathonBest;
        MediatorLiveData untimedMarathonBest = new MediatorLiveData();
        untimedMarathonBest.postValue(UntimedMarathonEmpty.INSTANCE);
        untimedMarathonBest.addSource(untimedMarathonSource.repository.bestMarathon(false), new FunctionObserver(new EmitLambda(untimedMarathonBest, 10), 12));
        this.untimedMarathonBest = untimedMarathonBest;
        appContainer.getStats();
        // This field is the use case's own LiveData object, so anything the use case posts there
        // reaches observers of clearEvents.
        this.clearEvents = clearStatsUseCase.liveData;
        // achievementStates is re-derived from achievementsSource through switchMap whenever refreshTrigger
        // changes.
        this.achievementStates = Transformations.switchMap(this.refreshTrigger, (kotlin.jvm.functions.Function1) new DispatchLambda(26, achievementsSource));
    }

    /** Clears the statistics; clearEvents shows the progress. */
    public final void clearStats() {
        // Starts a new coroutine scope on the IO dispatcher and returns at once. The scope has no
        // link to the ViewModel, so the clearing continues after the ViewModel is cleared.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearStatsTask(this.clearStatsUseCase));
    }
}

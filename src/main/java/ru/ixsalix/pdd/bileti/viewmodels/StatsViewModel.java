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

import achievements.AppPreferences;

import app.db.dao.DaoQueryTask;
import app.db.dao.StatsDao;
import app.di.AppContext;
import app.ui.dispatch.DispatchLambda;
import app.stats.CacheRepository;
import app.stats.ClearStatsUseCase;
import app.stats.CounterEmpty;
import app.stats.Idle;
import app.stats.MarathonCountEmpty;
import app.stats.PercentEmpty;
import app.stats.Refreshing;
import app.stats.ReloadDataTask;
import app.stats.StatsRepository;
import app.stats.StatsSource;
import app.stats.TicketRepository;
import app.stats.TopicsLiveData;
import app.stats.Unchanged;
import stats.StatsUpdateLambda;

/**
 * Every statistics stream is built once, here. Each derived stream gets its placeholder state
 * object (Refreshing, PercentEmpty and so on) first, ahead of its query wiring.
 */
public final class StatsViewModel extends ViewModel {
    public final MediatorLiveData bookmarkedData;
    public final LiveData combinedState;
    public final MutableLiveData dispatcher;
    public final MediatorLiveData failedStats;
    public final MediatorLiveData partialStats;
    public final MutableLiveData<Integer> refreshCounter;
    public final MediatorLiveData passedStats;
    public final MediatorLiveData progressData;
    public final ClearStatsUseCase settings;
    public final MediatorLiveData sessionData;
    public final MediatorLiveData ticketsData;
    public final MediatorLiveData topicsData;
    public final MediatorLiveData unbookmarkedData;

    public StatsViewModel(StatsSource statisticsUseCase, StatsSource progressUseCase, StatsSource passedUseCase, StatsSource failedUseCase,
                          StatsSource partialUseCase, StatsSource bookmarkUseCase, StatsSource unbookmarkUseCase, TicketRepository ticketRepository,
                          TopicsLiveData topicsUseCase, AppContext appContainer, CacheRepository cacheRepository, ClearStatsUseCase settingsRepository) {
        this.settings = settingsRepository;
        // refreshCounter starts at 0. It must exist before combinedState is derived from it at the end of
        // the constructor.
        this.refreshCounter = new MutableLiveData(0);
        this.sessionData = statisticsUseCase.getStatistics();
        MediatorLiveData progressData = new MediatorLiveData();
        progressData.postValue(Refreshing.INSTANCE);
        progressData.addSource(((StatsRepository) progressUseCase.repository).f(), new FunctionObserver(new EmitLambda(progressData, 6), 8));
        this.progressData = progressData;
        MediatorLiveData passedStats = new MediatorLiveData();
        passedStats.postValue(PercentEmpty.INSTANCE);
        StatsRepository statsRepository = (StatsRepository) passedUseCase.repository;
        MediatorLiveData queryData = new MediatorLiveData();
        StatsDao statsDao = (StatsDao) statsRepository.statsDao;
        // The category is read once and bound into the query, so a later category change does not
        // alter this count while the view model lives.
        int category = ((AppPreferences) statsRepository.preferences).getCategory();
        // Counts only rows in state 3. The two counters below repeat this query with state 2 and
        // state 1.
        RoomSQLiteQuery sessionId = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM exam_stats WHERE category = ? AND state = 3", 1);
        sessionId.bindLong(1, category);
        String[] tables = new String[]{"exam_stats"};
        // exam_stats is the only table listed, so only writes to it re-run this count.
        queryData.addSource(statsDao.database.getInvalidationTracker().createLiveData(tables, new DaoQueryTask(statsDao, sessionId, 2)), new FunctionObserver(new StatsUpdateLambda(statsRepository, queryData, 1), 3));
        passedStats.addSource(queryData, new FunctionObserver(new EmitLambda(passedStats, 13), 15));
        this.passedStats = passedStats;
        MediatorLiveData failedStats = new MediatorLiveData();
        failedStats.postValue(MarathonCountEmpty.INSTANCE);
        StatsRepository failedStatsRepo = (StatsRepository) failedUseCase.repository;
        MediatorLiveData failedQueryData = new MediatorLiveData();
        StatsDao failedDao = (StatsDao) failedStatsRepo.statsDao;
        int failedCategory = ((AppPreferences) failedStatsRepo.preferences).getCategory();
        RoomSQLiteQuery failedSessionId = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM exam_stats WHERE category = ? AND state = 2", 1);
        failedSessionId.bindLong(1, failedCategory);
        String[] failedTables = new String[]{"exam_stats"};
        failedQueryData.addSource(failedDao.database.getInvalidationTracker().createLiveData(failedTables, new DaoQueryTask(failedDao, failedSessionId, 1)), new FunctionObserver(new StatsUpdateLambda(failedStatsRepo, failedQueryData, 2), 3));
        failedStats.addSource(failedQueryData, new FunctionObserver(new EmitLambda(failedStats, 9), 11));
        this.failedStats = failedStats;
        MediatorLiveData partialStats = new MediatorLiveData();
        partialStats.postValue(Unchanged.INSTANCE);
        StatsRepository partialStatsRepo = (StatsRepository) partialUseCase.repository;
        StatsDao partialDao = (StatsDao) partialStatsRepo.statsDao;
        int partialSessionId = ((AppPreferences) partialStatsRepo.preferences).getCategory();
        RoomSQLiteQuery partialQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM exam_stats WHERE category = ? AND state = 1", 1);
        partialQuery.bindLong(1, partialSessionId);
        // Unlike the two counters above, this query feeds partialStats directly, with no
        // intermediate stream.
        partialStats.addSource(partialDao.database.getInvalidationTracker().createLiveData(new String[]{"exam_stats"}, new DaoQueryTask(partialDao, partialQuery, 0)), new FunctionObserver(new EmitLambda(partialStats, 7), 9));
        this.partialStats = partialStats;
        this.ticketsData = ticketRepository.getTickets();
        this.topicsData = topicsUseCase.getTopicsLiveData();
        MediatorLiveData bookmarkedData = new MediatorLiveData();
        bookmarkedData.postValue(Idle.INSTANCE);
        bookmarkedData.addSource(((StatsRepository) bookmarkUseCase.repository).h(true), new FunctionObserver(new EmitLambda(bookmarkedData, 12), 14));
        this.bookmarkedData = bookmarkedData;
        MediatorLiveData unbookmarkedData = new MediatorLiveData();
        unbookmarkedData.postValue(CounterEmpty.INSTANCE);
        unbookmarkedData.addSource(((StatsRepository) unbookmarkUseCase.repository).h(false), new FunctionObserver(new EmitLambda(unbookmarkedData, 10), 12));
        this.unbookmarkedData = unbookmarkedData;
        appContainer.getStats();
        this.dispatcher = (MutableLiveData) settingsRepository.liveData;
        // combinedState is re-derived from cacheRepository through switchMap whenever refreshCounter
        // changes.
        this.combinedState = Transformations.switchMap(this.refreshCounter, (kotlin.jvm.functions.Function1) new DispatchLambda(26, cacheRepository));
    }

    /** Clears the statistics; dispatcher shows the progress. */
    public final void clearStats() {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadDataTask(this.settings));
    }
}

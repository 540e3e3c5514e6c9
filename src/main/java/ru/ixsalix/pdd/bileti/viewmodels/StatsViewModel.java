package ru.ixsalix.pdd.bileti.viewmodels;

import androidx.appcompat.widget.y_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.q0_2;

import achievements.ActivityDataSource;

import app.db.dao.DaoQueryTask;
import app.db.dao.StatsDao;
import database.SqlQuery;
import app.di.AppContext;
import app.ui.dispatch.DispatchLambda;
import repository.AnswerRepository;
import app.stats.CacheRepository;
import app.stats.CounterEmpty;
import app.stats.Idle;
import app.stats.MarathonCountEmpty;
import app.stats.PercentEmpty;
import app.stats.Refreshing;
import app.stats.StatsLiveData;
import app.stats.TicketRepository;
import app.stats.TopicsLiveData;
import app.stats.Unchanged;
import stats.StatsUpdateLambda;
import utils.CoroutineUtils;

/**
 * Every statistics stream is built once, here. Each derived stream gets its placeholder state
 * object (Refreshing, PercentEmpty and so on) first, ahead of its query wiring.
 */
public final class StatsViewModel extends ViewModel {
    public final a0_2 bookmarkedData;
    public final a0_2 combinedState;
    public final c0_2 dispatcher;
    public final a0_2 failedStats;
    public final a0_2 partialStats;
    public final c0_2 lock;
    public final a0_2 passedStats;
    public final a0_2 progressData;
    public final AnswerRepository settings;
    public final a0_2 sessionData;
    public final a0_2 ticketsData;
    public final a0_2 topicsData;
    public final a0_2 unbookmarkedData;

    public StatsViewModel(StatsLiveData statisticsUseCase, StatsLiveData progressUseCase, StatsLiveData passedUseCase, StatsLiveData failedUseCase,
                          StatsLiveData partialUseCase, StatsLiveData bookmarkUseCase, StatsLiveData unbookmarkUseCase, TicketRepository ticketRepository,
                          TopicsLiveData topicsUseCase, AppContext appContainer, CacheRepository cacheRepository, AnswerRepository settingsRepository) {
        this.settings = settingsRepository;
        // lock starts at 0. It must exist before combinedState is derived from it at the end of
        // the constructor.
        this.lock = new c0_2(0);
        this.sessionData = statisticsUseCase.getStatistics();
        a0_2 progressData = new a0_2();
        progressData.i(Refreshing.INSTANCE);
        progressData.l(((y_2) progressUseCase.repository).f(), new p0_2(new q0_2(progressData, 6), 8));
        this.progressData = progressData;
        a0_2 passedStats = new a0_2();
        passedStats.i(PercentEmpty.INSTANCE);
        y_2 statsRepository = (y_2) passedUseCase.repository;
        a0_2 queryData = new a0_2();
        StatsDao statsDao = (StatsDao) statsRepository.e_4;
        // The category is read once and bound into the query, so a later category change does not
        // alter this count while the view model lives.
        int category = ((ActivityDataSource) statsRepository.a).getCategory();
        // Counts only rows in state 3. The two counters below repeat this query with state 2 and
        // state 1.
        SqlQuery sessionId = SqlQuery.acquire(1, "SELECT COUNT(*) FROM exam_stats WHERE category = ? AND state = 3");
        sessionId.bind(1, category);
        String[] tables = new String[]{"exam_stats"};
        // exam_stats is the only table listed, so only writes to it re-run this count.
        queryData.l(statsDao.database.invalidationTracker.createLiveData(tables, new DaoQueryTask(statsDao, sessionId, 2)), new p0_2(new StatsUpdateLambda(statsRepository, queryData, 1), 3));
        passedStats.l(queryData, new p0_2(new q0_2(passedStats, 13), 15));
        this.passedStats = passedStats;
        a0_2 failedStats = new a0_2();
        failedStats.i(MarathonCountEmpty.INSTANCE);
        y_2 failedStatsRepo = (y_2) failedUseCase.repository;
        a0_2 failedQueryData = new a0_2();
        StatsDao failedDao = (StatsDao) failedStatsRepo.e_4;
        int failedCategory = ((ActivityDataSource) failedStatsRepo.a).getCategory();
        SqlQuery failedSessionId = SqlQuery.acquire(1, "SELECT COUNT(*) FROM exam_stats WHERE category = ? AND state = 2");
        failedSessionId.bind(1, failedCategory);
        String[] failedTables = new String[]{"exam_stats"};
        failedQueryData.l(failedDao.database.invalidationTracker.createLiveData(failedTables, new DaoQueryTask(failedDao, failedSessionId, 1)), new p0_2(new StatsUpdateLambda(failedStatsRepo, failedQueryData, 2), 3));
        failedStats.l(failedQueryData, new p0_2(new q0_2(failedStats, 9), 11));
        this.failedStats = failedStats;
        a0_2 partialStats = new a0_2();
        partialStats.i(Unchanged.INSTANCE);
        y_2 partialStatsRepo = (y_2) partialUseCase.repository;
        StatsDao partialDao = (StatsDao) partialStatsRepo.e_4;
        int partialSessionId = ((ActivityDataSource) partialStatsRepo.a).getCategory();
        SqlQuery partialQuery = SqlQuery.acquire(1, "SELECT COUNT(*) FROM exam_stats WHERE category = ? AND state = 1");
        partialQuery.bind(1, partialSessionId);
        // Unlike the two counters above, this query feeds partialStats directly, with no
        // intermediate stream.
        partialStats.l(partialDao.database.invalidationTracker.createLiveData(new String[]{"exam_stats"}, new DaoQueryTask(partialDao, partialQuery, 0)), new p0_2(new q0_2(partialStats, 7), 9));
        this.partialStats = partialStats;
        this.ticketsData = ticketRepository.getTickets();
        this.topicsData = topicsUseCase.getTopicsLiveData();
        a0_2 bookmarkedData = new a0_2();
        bookmarkedData.i(Idle.INSTANCE);
        bookmarkedData.l(((y_2) bookmarkUseCase.repository).h(true), new p0_2(new q0_2(bookmarkedData, 12), 14));
        this.bookmarkedData = bookmarkedData;
        a0_2 unbookmarkedData = new a0_2();
        unbookmarkedData.i(CounterEmpty.INSTANCE);
        unbookmarkedData.l(((y_2) unbookmarkUseCase.repository).h(false), new p0_2(new q0_2(unbookmarkedData, 10), 12));
        this.unbookmarkedData = unbookmarkedData;
        appContainer.getStats();
        this.dispatcher = (c0_2) settingsRepository.liveData;
        // combinedState is re-derived from cacheRepository through switchMap whenever lock
        // changes.
        this.combinedState = CoroutineUtils.switchMap(this.lock, new DispatchLambda(26, cacheRepository));
    }
}

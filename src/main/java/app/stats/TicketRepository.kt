/*
 * Builds the current category's tickets as live data in two stages. Query rows feed an inner
 * mediator through StatsUpdateLambda, and the outer mediator relays the inner values through
 * EmitLambda.
 */
package app.stats

import androidx.lifecycle.EmitLambda
import androidx.lifecycle.FunctionObserver
import androidx.lifecycle.MediatorLiveData
import androidx.room.RoomSQLiteQuery
import app.db.dao.TopicsQueryCallable
import stats.StatsUpdateLambda

/** Tickets of the current category with their solved counts (StatsUpdateLambda, tickets branch). */
class TicketRepository(@JvmField val repository: StatsRepository) {
    fun getTickets(): MediatorLiveData<Any?> {
        val result = MediatorLiveData<Any?>()
        // Posted before any source is attached, so observers get TicketsLoading before the query
        // has run.
        result.postValue(TicketsLoading)
        val tickets = MediatorLiveData<Any?>()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM questions WHERE category = ?", 1)
        query.bindLong(1, repository.preferences.getCategory().toLong())
        // Both questions and question_stats are watched, so a write to either table re-runs the
        // query.
        val rows = repository.topicsDao.database.invalidationTracker.createLiveData(
            arrayOf("questions", "question_stats"), TopicsQueryCallable(repository.topicsDao, query, 2)
        )
        tickets.addSource(rows, FunctionObserver(StatsUpdateLambda(tickets, repository, 5), 3))
        result.addSource(tickets, FunctionObserver(EmitLambda(result, 15), 17))
        return result
    }
}

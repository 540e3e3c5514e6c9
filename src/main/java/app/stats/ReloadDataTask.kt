package app.stats

import app.db.dao.StatsDao
import kotlinx.coroutines.CoroutineScope

class ReloadDataTask(private val holder: ClearStatsUseCase) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reload()

    suspend fun reload() {
        // Loading is posted before clearing, so observers see progress while the DAO works.
        holder.liveData.postValue(LoadingState)

        (holder.statsProvider.statsDao as StatsDao).clearAll()

        // Success is posted unconditionally once clearAll returns; an exception skips it.
        holder.liveData.postValue(ReloadFinished.SUCCESS)
    }
}

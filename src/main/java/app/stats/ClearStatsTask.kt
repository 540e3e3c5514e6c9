/*
 * Clears all stored stats through the holder's DAO, posting a loading state before the clear and a
 * success result after it.
 */
package app.stats

import kotlinx.coroutines.CoroutineScope

class ClearStatsTask(private val holder: ClearStatsUseCase) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clear()

    suspend fun clear() {
        holder.liveData.postValue(LoadingState)

        holder.statsRepository.statsDao.clearAll()

        holder.liveData.postValue(ClearFinished.SUCCESS)
    }
}

package app.stats

import androidx.lifecycle.MutableLiveData

/** Clears the statistics (ClearStatsTask); liveData carries the progress. */
class ClearStatsUseCase(@JvmField val statsRepository: StatsRepository) {
    /**
     * One live data for the use case's whole life, so observers see the states of every clear run.
     */
    @JvmField
    val liveData = MutableLiveData<ClearStatsEvent>()
}

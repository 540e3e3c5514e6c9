package app.stats

import app.di.AppContext

/** Main screen's rate-app data: the settings context and the statistics. */
class ScoreRepository(@JvmField val storage: AppContext, @JvmField val statsRepository: StatsRepository)

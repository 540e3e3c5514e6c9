package app.stats

import app.di.AppContext

/** Holds one AppContext (achievements, assets or settings). */
class CacheRepository(@JvmField val source: AppContext)

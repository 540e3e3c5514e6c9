package app.stats

import app.di.AppContext

/** Holds one AppContext (achievements, assets or settings). */
class CacheRepository(@JvmField val source: AppContext) {
    /** The name DispatchLambda reads. */
    val appContext: AppContext get() = source
}

package app.stats

import achievements.AppPreferences
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

/** Reads the current category for the main screen's subtitle. */
class CategoryLoadTask(private val liveData: MutableLiveData<Any>, private val source: CacheRepository) : suspend (CoroutineScope) -> Unit {
    // The form DispatchLambda builds, with the unused completion its launch passes.
    constructor(liveData: MutableLiveData<Any>, source: CacheRepository, completion: kotlin.coroutines.Continuation<Unit>?) : this(liveData, source)

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws if the context's dependency is not AppPreferences. postValue hands the
        // value to the main thread, so this may run off it.
        liveData.postValue(CategorySelected((source.source.dependency as AppPreferences).getCategory()))
    }
}

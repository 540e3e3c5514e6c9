package stats

import achievements.AchievementManager
import androidx.lifecycle.MutableLiveData
import app.di.AppContext
import domain.Achievement
import kotlinx.coroutines.CoroutineScope

/** Reads which achievements are unlocked: badge position (1..12) to unlocked. */
class LoadTask(private val appContext: AppContext, private val loaded: MutableLiveData<Any>) : suspend (CoroutineScope) -> Unit {
    // The form DispatchLambda builds, with the unused completion its launch passes.
    constructor(appContext: AppContext, loaded: MutableLiveData<Any>, completion: kotlin.coroutines.Continuation<Unit>?) : this(appContext, loaded)

    override suspend fun invoke(scope: CoroutineScope) {
        val manager = appContext.dependency as AchievementManager
        // postValue may be called off the main thread. If several achievements share an info, the
        // last one's state wins in the map.
        loaded.postValue(Achievement.values().associate { it.info to manager.isUnlocked(it) })
    }
}

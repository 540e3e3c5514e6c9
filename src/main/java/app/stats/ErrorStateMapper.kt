package app.stats

import androidx.lifecycle.MediatorLiveData

// Posts a shown state when the pair's second value reaches 300 and dialogClosed is false, otherwise a hidden one
class ErrorStateMapper(private val dialogClosed: Boolean, private val result: MediatorLiveData<in RateAppState>) :
    (Pair<*, Int>) -> Unit {
    /**
     * The threshold is inclusive, so a second value of exactly 300 already yields a shown state.
     */
    override fun invoke(pair: Pair<*, Int>) {
        result.postValue(if (!dialogClosed && pair.second >= 300) RateAppShown(true) else RateAppShown(false))
    }
}

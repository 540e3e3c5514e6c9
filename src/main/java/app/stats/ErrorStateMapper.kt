package app.stats

import androidx.lifecycle.a0_2

// Posts a shown state when the pair's second value reaches 300 and showErrors is false, otherwise a hidden one
class ErrorStateMapper(private val showErrors: Boolean, private val result: a0_2<RateAppState>) :
    (Pair<*, Int>) -> Unit {
    /**
     * The threshold is inclusive, so a second value of exactly 300 already yields a shown state.
     */
    override fun invoke(pair: Pair<*, Int>) {
        result.i(if (!showErrors && pair.second >= 300) RateAppState(true) else RateAppState(false))
    }
}

package app.stats

import androidx.lifecycle.MutableLiveData
import stats.RulesRepository

/** Builds the sign test (SignTestLoader). */
class SignTestUseCase(@JvmField val repository: RulesRepository) {
    /**
     * Builds a SignTestLoader over this use case and result, then suspends until its load()
     * returns.
     */
    suspend fun load(result: MutableLiveData<Any>) {
        SignTestLoader(this, 0, result).load()
    }
}

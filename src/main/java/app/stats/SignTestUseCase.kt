package app.stats

import androidx.lifecycle.MutableLiveData
import stats.RulesRepository

/** Builds the sign test (TicketQuestionsLoader). */
class SignTestUseCase(@JvmField val provider: RulesRepository) {
    suspend fun load(result: MutableLiveData<Any>) {
        TicketQuestionsLoader(this, 0, result).load()
    }
}

package app.stats

import androidx.lifecycle.MutableLiveData
import ru.ixsalix.pdd.bileti.domain.models.scenario.ScenarioSettings

/** Loads the questions of a scenario into a live data (the loader is ScenarioQuestionsLoader). */
class QuestionSourceHolder(@JvmField val repository: QuestionsRepository) {
    suspend fun loadQuestions(settings: ScenarioSettings, result: MutableLiveData<UiState>) {
        // Each call makes a new ScenarioQuestionsLoader and lends it this holder, so no state
        // carries between loads.
        ScenarioQuestionsLoader(settings, this, result).load()
    }
}

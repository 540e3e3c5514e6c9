package app.stats

import androidx.lifecycle.MutableLiveData
import ru.ixsalix.pdd.bileti.domain.models.scenario.ScenarioSettings

/** Loads the questions of a scenario into a live data (the loader is ScenarioQuestionsLoader). */
class ActivityNavigator(@JvmField val repository: QuestionsRepository) {
    /** The repository as UpdateFavoriteTask reads it. */
    val provider get() = repository

    suspend fun loadQuestions(settings: ScenarioSettings, result: MutableLiveData<UiState>) {
        ScenarioQuestionsLoader(settings, this, result).load()
    }
}

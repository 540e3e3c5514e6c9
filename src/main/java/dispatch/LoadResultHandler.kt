package dispatch

import androidx.lifecycle.MutableLiveData
import app.stats.Loaded
import app.stats.QuestionsLoading
import app.stats.UiState
import app.viewmodel.util.QuestionsObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.ixsalix.pdd.bileti.domain.models.scenario.ScenarioSettings
import ru.ixsalix.pdd.bileti.viewmodels.QuestionsViewModel

/**
 * Takes the loaded questions into the view model (for the exam also starts loading the extra
 * questions) and passes each loading state on to the screen.
 */
class LoadResultHandler(
    val viewModel: QuestionsViewModel,
    val loadingState: MutableLiveData<UiState>,
    val settings: ScenarioSettings,
    val kind: Int
) : (Any?) -> Unit {
    /**
     * A value that is not a UiState throws ClassCastException here.
     */
    override fun invoke(value: Any?) {
        val state = value as UiState
        if (state is Loaded) {
            // Cleared first, so a repeated Loaded replaces the questions instead of appending.
            viewModel.questions.clear()
            viewModel.questions.addAll(state.questions)
            viewModel.resultData.questionsCount = state.questions.size
            if (settings.scenario == 3) {
                val extras = MutableLiveData<Any>(QuestionsLoading)
                extras.observeForever(QuestionsObserver(viewModel, extras))
                CoroutineScope(Dispatchers.IO).launch { viewModel.extraQuestionsUseCase.load(state.questions, extras) }
            }
        }
        // Every state is forwarded, not only Loaded, and only after the questions are stored, so
        // observers of a Loaded state see the filled list.
        viewModel.pendingEvents.value = state
    }
}

/*
 * Reads one rules HTML asset chosen by type and index and posts its text, or a not-found state, to
 * the LiveData. Because the class is a suspend function of CoroutineScope, it can be handed
 * straight to a coroutine builder, and invoke ignores the scope.
 */
package app.stats

import androidx.lifecycle.MutableLiveData
import app.validators.readStream
import kotlinx.coroutines.CoroutineScope
import exam.model.RuleType

class RulesHtmlLoader(
    private val rulesSource: RulesHolder,
    private val rulesType: RuleType,
    private val index: Int,
    private val darkTheme: Boolean,
    private val result: MutableLiveData<RulesState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val assetSource = rulesSource.repository.assetSource
        // The index is zero-based and the file names one-based, so BASIC index 0 opens
        // rules/Rules/1.html; an out-of-range index, or any other type, falls back to that same
        // file.
        val path = when {
            rulesType == RuleType.BASIC && index >= 0 && index < 26 -> "rules/Rules/${index + 1}.html"
            rulesType == RuleType.SIGNS && index >= 0 && index < 8 -> "rules/Signs/${index + 1}.html"
            rulesType == RuleType.MARKS && index >= 0 && index < 2 -> "rules/Marks/${index + 1}.html"
            rulesType == RuleType.ACCESS && index >= 0 && index < 2 -> "rules/Access/${index + 1}.html"
            else -> "rules/Rules/1.html"
        }
        // Any exception from opening or reading the asset becomes null, which is posted as
        // RulesNotFoundState.
        val html = try {
            assetSource.context.assets.open(path).readStream()
        } catch (e: Exception) {
            null
        }
        // postValue can be called off the main thread; with darkTheme, every "StyleLight" in the
        // text becomes "StyleDark" before posting.
        result.postValue(
            if (html != null) {
                RulesLoadedState(
                    if (darkTheme) html.replace("StyleLight", "StyleDark") else html
                )
            } else {
                RulesNotFoundState
            }
        )
    }
}

/*
 * Loads the penalties reference from the bundled penalties.json asset and posts it to the
 * LiveData. The asset is reached through the holder's source dependency, which is cast to
 * AssetSource. The JSON is decoded with unknown keys ignored. Categories and articles are then
 * copied field by field into a Penalties model. PenaltiesLoaded is posted only when both lists end
 * up non-empty, otherwise PenaltiesClosed.
 */
package app.stats

import achievements.AssetSource
import androidx.lifecycle.MutableLiveData
import exam.model.Penalties
import exam.model.PenaltyArticle
import exam.model.PenaltyCategory
import kotlinx.serialization.json.Json
import app.validators.readStream
import data.models.PenaltiesData
import kotlinx.coroutines.CoroutineScope

class PenaltiesLoader(private val holder: CacheRepository, private val result: MutableLiveData<Any>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    fun load() {
        val penalties = Penalties()
        // The cast sits outside the try, so a dependency of another type throws ClassCastException
        // instead of posting PenaltiesClosed.
        val repository = holder.source.dependency as AssetSource

        // Any failure while reading or parsing the asset leaves the data empty
        val data: PenaltiesData? = try {
            val stream = repository.context.assets.open("penalties.json")
            val text = stream.readStream()
            if (text != null) {
                Json { ignoreUnknownKeys = true }.decodeFromString(PenaltiesData.serializer(), text)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }

        // Null categories and null articles are skipped independently, so one list can fill while
        // the other stays empty.
        data?.categories?.let { categories ->
            for (category in categories) {
                penalties.categories.add(PenaltyCategory(category.id, category.title, category.order))
            }
        }
        data?.articles?.let { articles ->
            for (article in articles) {
                penalties.articles.add(
                    PenaltyArticle(
                        article.article,
                        article.title,
                        article.penalty,
                        article.category,
                        article.order
                    )
                )
            }
        }
        // Both lists must be non-empty; data with categories but no articles posts PenaltiesClosed.
        result.postValue(
            if (penalties.categories.size > 0 && penalties.articles.size > 0)
                PenaltiesLoaded(penalties)
            else
                PenaltiesClosed.INSTANCE
        )
    }
}

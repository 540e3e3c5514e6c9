package stats

import achievements.AssetSource
import app.validators.readStream
import data.models.SignsData
import data.models.SignsDataSerializer
import kotlinx.serialization.json.Json

/** Asset source of the rules articles (kind 0) and of the signs file (kind 1). */
class RulesRepository(@JvmField val assetSource: AssetSource, @JvmField val kind: Int) {
    /** The signs file, or null when it can't be read. */
    fun load(): SignsData? = try {
        // Reads signs.json whatever the kind; a missing asset or malformed JSON ends in null, and
        // unknown keys are skipped.
        val text = assetSource.context.assets.open("signs.json").readStream()
        Json { ignoreUnknownKeys = true }.decodeFromString(SignsDataSerializer.INSTANCE, text)
    } catch (e: Exception) {
        null
    }
}

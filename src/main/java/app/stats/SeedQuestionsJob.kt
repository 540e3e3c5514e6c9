/*
 * Fills the local content database from bundled JSON assets when its stored data version is below
 * 9, then posts SeedDone or SeedFailed to a LiveData. Questions and topics are parsed and
 * flattened into question, option, topic and question-topic entity lists, which go to insertSeed
 * in a single call. When the seed succeeds or is skipped, SeedDone is held back until at least 200
 * ms from now and at least 1.2 seconds after the holder's createdAt, whichever is later.
 */
package app.stats

import app.db.entity.OptionEntity
import app.db.entity.QuestionEntity
import app.db.entity.QuestionTopicEntity
import app.db.entity.TopicEntity
import data.models.Questions
import data.models.Topics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.json.Json

class SeedQuestionsJob(
    private val holder: TimestampedHolder,
    private val collector: androidx.lifecycle.MutableLiveData<SeedResult>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val seed = holder.source

        // A missing version record counts as -1, so a store with no version always goes through
        // seeding.
        val currentVersion =
            seed.contentStore.getDataVersion()?.version ?: -1

        // версия данных ниже 9 — заполняем базу из assets
        val inserted = if (currentVersion < 9) {
            val assets = seed.assetSource

            val questions = try {
                assets.context.assets.open(
                    "questions.json"
                ).readText()?.let {
                    // ignoreUnknownKeys lets the asset JSON carry fields the models do not
                    // declare; any open, read or decode exception is caught below and turns the
                    // result into null.
                    Json { ignoreUnknownKeys = true }
                        .decodeFromString(Questions.serializer(), it)
                }
            } catch (e: Exception) {
                null
            }

            val topics = try {
                assets.context.assets.open(
                    "topics.json"
                ).readText()?.let {
                    Json { ignoreUnknownKeys = true }
                        .decodeFromString(Topics.serializer(), it)
                }
            } catch (e: Exception) {
                null
            }

            // Both files must parse; if either is missing or malformed the seed is skipped
            // entirely, nothing is inserted and the job reports SeedFailed.
            if (questions == null || topics == null) {
                false
            } else {
                val questionsEntities =
                    arrayListOf<QuestionEntity>()
                val optionsEntities =
                    arrayListOf<OptionEntity>()
                val topicsEntities =
                    arrayListOf<TopicEntity>()
                val questionTopicsEntities =
                    arrayListOf<QuestionTopicEntity>()

                topics.topics.forEach {
                    topicsEntities.add(
                        TopicEntity(
                            it.id,
                            it.weight,
                            it.name
                        )
                    )
                }

                questions.questions.forEach {
                    // A missing hint is stored as an empty string rather than null.
                    val hint = it.hint ?: ""

                    questionsEntities.add(
                        QuestionEntity(
                            it.id,
                            it.ticketNumber,
                            it.number,
                            it.blockNumber,
                            it.cat,
                            it.text,
                            hint,
                            it.imagePath,
                            it.rightOption
                        )
                    )

                    // Each question yields one link per listed topic, repeating the question's
                    // category, ticket number and number next to the two ids, with the link's own
                    // id left null.
                    it.topics.forEach { topic ->
                        questionTopicsEntities.add(
                            QuestionTopicEntity(
                                id = null,
                                questionID = it.id,
                                category = it.cat,
                                questionTicketNumber =
                                    it.ticketNumber,
                                questionNumber =
                                    it.number,
                                topicID = topic.id
                            )
                        )
                    }

                    // Options keep the id from the asset and point back to their owning question
                    // through its id.
                    it.options.forEach { option ->
                        optionsEntities.add(
                            OptionEntity(
                                option.id,
                                it.id,
                                option.text
                            )
                        )
                    }
                }

                // All four lists are built in memory first, so nothing reaches the store until
                // every question has been mapped.
                seed.contentStore.insertSeed(
                    questionsEntities,
                    optionsEntities,
                    topicsEntities,
                    questionTopicsEntities
                )

                val version =
                    seed.contentStore.getDataVersion()?.version ?: -1

                // Success means the stored version reads exactly 9 after insertSeed; if the seed
                // leaves it unchanged or sets another value, the job reports SeedFailed.
                version == 9
            }
        } else {
            // Data already at version 9 or above is treated as seeded and goes straight to the
            // SeedDone result.
            true
        }

        if (inserted) {
            // ждём не меньше секунды с момента создания и ещё 200 мс
            val minShowTime = holder.createdAt + 1_000

            // Example: if the holder was created at t=0 and this runs at t=400, the delay is
            // 1000+200-400 = 800 ms and ends at 1200; if this runs at t=1500, the wait is only 200
            // ms.
            if (System.currentTimeMillis() > minShowTime) {
                delay(200)
            } else {
                delay(minShowTime + 200 - System.currentTimeMillis())
            }

            collector.postValue(SeedDone.INSTANCE)
        } else {
            // SeedFailed is posted at once, without the minimum display delay.
            collector.postValue(SeedFailed.INSTANCE)
        }
    }
}

// The JSON assets are read whole as UTF-8 text, and the stream is closed.
private fun java.io.InputStream.readText(): String = use { reader().readText() }

package stats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.FunctionObserver
import app.db.entity.TopicEntity
import app.db.entity.TopicQuestionStats
import exam.model.SubTopic
import exam.model.Topic
import sorting.ComparatorFactory

class QuestionStatsLambda : Function1<Any?, Unit> {
    val kind: Int
    val output: MediatorLiveData<*>
    val chunkSize: Int
    var topics: ArrayList<Topic>? = null
    var questionStats: LiveData<*>? = null

    /**
     * Kind 1 builds the topics and then hands them to a kind 0 instance driven by questionStats.
     */
    constructor(output: MediatorLiveData<*>, questionStats: LiveData<*>, chunkSize: Int) {
        this.kind = 1

        this.output = output
        this.chunkSize = chunkSize
        this.questionStats = questionStats
    }

    constructor(topics: ArrayList<Topic>, output: MediatorLiveData<*>, chunkSize: Int) {
        this.kind = 0

        this.topics = topics
        this.output = output
        this.chunkSize = chunkSize
    }

    override fun invoke(value: Any?) {
        invoke(value as List<Any>)
    }

    fun invoke(rows: List<Any>) {
        when (kind) {
            0 -> {
                val topics = topics
                // Clean up topics values.
                for (topic in topics!!) {
                    topic.subTopics.clear()

                    topic.questionsCount = 0
                    topic.rightAnswersCount = 0
                }

                val queryResult = rows as List<TopicQuestionStats>

                for (row in queryResult) {
                    // Find topic by id of current question.
                    val topic = topics.firstOrNull { it.id == row.question.topicId }!!
                    val scenario2Stats = row.stats.firstOrNull { it.scenario == 2 }

                    // Create subtopics by chunks if set.
                    if (chunkSize != 0) {
                        var subTopic = topic.subTopics.lastOrNull()

                        // Create first subTopic if there no one or current questions count reach chunk size
                        if (subTopic == null || subTopic.questionsCount == chunkSize) {
                            subTopic = SubTopic(topic.id, topic.subTopics.size, topic.subTopics.size * chunkSize)
                            topic.subTopics.add(subTopic)
                        }

                        subTopic.questionsCount++
                        subTopic.rightAnswersCount += if (scenario2Stats != null && scenario2Stats.rightInARow > 0) 1 else 0
                    }

                    topic.questionsCount++
                    topic.rightAnswersCount += if (scenario2Stats != null && scenario2Stats.rightInARow > 0) 1 else 0
                }

                // Remove empty topics.
                val emptyTopics: MutableList<Topic?> = ArrayList()
                for (topic in topics) {
                    // если в топике всего один подтопик, подтопики очищаются.
                    val subTopics = topic.subTopics
                    // A single subtopic is the same as its topic, so it is dropped.
                    if (subTopics.size == 1) subTopics.clear()

                    if (topic.questionsCount == 0) emptyTopics.add(topic)
                }

                // Empty topics are left out of this emission only; the shared list keeps them for
                // later calls.
                val shownTopics = topics - emptyTopics

                val topicsSorted = shownTopics.sortedWith(ComparatorFactory(13))

                (output as MutableLiveData<Any>).postValue(topicsSorted)
            }

            else -> {
                val newTopics = ArrayList<Topic>()

                val queryResult = rows as List<TopicEntity>
                // Create base topics array.
                for (row in queryResult) {
                    val topic = Topic(row.id, row.weight, row.title.orEmpty(), ArrayList<SubTopic>())
                    newTopics.add(topic)
                }

                // Each call replaces the source on questionStats with a fresh topic list.
                output.removeSource(this.questionStats as LiveData<Any?>)
                output.addSource(this.questionStats as LiveData<Any?>, FunctionObserver(QuestionStatsLambda(newTopics, output, chunkSize),
                    3))
            }
        }
    }
}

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
    var ticketFilter: LiveData<*>? = null

    /**
     * Kind 1 builds the topics and then hands them to a kind 0 instance driven by ticketFilter.
     */
    constructor(output: MediatorLiveData<*>, ticketFilter: LiveData<*>, chunkSize: Int) {
        this.kind = 1

        this.output = output
        this.chunkSize = chunkSize
        this.ticketFilter = ticketFilter
    }

    constructor(topics: ArrayList<Topic>, output: MediatorLiveData<*>, chunkSize: Int) {
        this.kind = 0

        this.topics = topics
        this.output = output
        this.chunkSize = chunkSize
    }

    override fun invoke(p1: Any?) {
        invoke(p1 as List<Any>)
    }

    fun invoke(p1: List<Any>) {
        when (kind) {
            0 -> {
                val topics = topics
                // Clean up topics values.
                for (topic in topics!!) {
                    topic.subTopics.clear()

                    topic.questionsCount = 0
                    topic.rightAnswersCount = 0
                }

                val queryResult = p1 as List<TopicQuestionStats>

                for (d in queryResult) {
                    // Find topic by id of current question.
                    val topic = topics.firstOrNull { it.id == d.question.topicId }!!
                    val sc2Answer = d.stats.firstOrNull { it.scenario == 2 }

                    // Create subtopics by chunks if set.
                    if (chunkSize != 0) {
                        var subTopic = topic.subTopics.lastOrNull()

                        // Create first subTopic if there no one or current questions count reach chunk size
                        if (subTopic == null || subTopic.questionsCount == chunkSize) {
                            subTopic = SubTopic(topic.id, topic.subTopics.size, topic.subTopics.size * chunkSize)
                            topic.subTopics.add(subTopic)
                        }

                        subTopic.questionsCount++
                        subTopic.rightAnswersCount += if (sc2Answer != null && sc2Answer.rightInARow > 0) 1 else 0
                    }

                    topic.questionsCount++
                    topic.rightAnswersCount += if (sc2Answer != null && sc2Answer.rightInARow > 0) 1 else 0
                }

                // Remove empty topics.
                val emptyTopics: MutableList<Topic?> = ArrayList()
                for (topic in topics) {
                    // если в топике всего один подтопик, подтопики очищаются.
                    val s = topic.subTopics
                    // A single subtopic is the same as its topic, so it is dropped.
                    if (s.size == 1) s.clear()

                    if (topic.questionsCount == 0) emptyTopics.add(topic)
                }

                // Empty topics are left out of this emission only; the shared list keeps them for
                // later calls.
                val shownTopics = topics - emptyTopics

                val topicsSorted = shownTopics.sortedWith(ComparatorFactory(13))

                (output as MutableLiveData<Any>).postValue(topicsSorted)
            }

            else -> {
                val tickets = ArrayList<Topic>()

                val queryResult = p1 as List<TopicEntity>
                // Create base topics array.
                for (d in queryResult) {
                    val td = Topic(d.id, d.weight, d.title.orEmpty(), ArrayList<SubTopic>())
                    tickets.add(td)
                }

                // Each call replaces the source on ticketFilter with a fresh topic list.
                output.removeSource(this.ticketFilter as LiveData<Any?>)
                output.addSource(this.ticketFilter as LiveData<Any?>, FunctionObserver(QuestionStatsLambda(tickets, output, chunkSize),
                    3))
            }
        }
    }
}

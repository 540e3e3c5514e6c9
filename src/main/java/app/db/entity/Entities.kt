package app.db.entity

// Room entities of AppDatabase, one per table; the columns and their order are the ones the
// insert adapters in app.db.dao bind (snake_case columns for the camelCase fields).

/** Table `questions`. */
data class QuestionEntity(
    @JvmField val id: Int,
    @JvmField val ticket: Int,
    @JvmField val number: Int,
    @JvmField val block: Int,
    @JvmField val category: Int,
    @JvmField val text: String?,
    @JvmField val hint: String?,
    @JvmField val imagePath: String?,
    @JvmField val rightOption: Int
)

/** Table `options`. */
data class OptionEntity(@JvmField val id: Int, @JvmField val questionId: Int, @JvmField val text: String?)

/** Table `topics`. */
data class TopicEntity(@JvmField val id: Int, @JvmField val weight: Int, @JvmField val title: String?)

/** Table `questions_topics`: one row per topic of a question; question_weight holds the question's number. */
// The constructor takes the names the seeding job passes; the fields keep the names the adapters read.
class QuestionTopicEntity(
    @JvmField val id: Int?,
    questionID: Int,
    category: Int,
    questionTicketNumber: Int,
    questionNumber: Int,
    topicID: Int
) {
    /**
     * Each field is set once from its parameter with no check, so any id or category is stored
     * exactly as given.
     */
    @JvmField val questionId: Int = questionID
    @JvmField val questionCategory: Int = category
    @JvmField val questionTicket: Int = questionTicketNumber
    @JvmField val questionWeight: Int = questionNumber
    /**
     * getQuestionIdsByTopic matches this value through the topic_id column.
     */
    @JvmField val topicId: Int = topicID
}

/** Table `data_version`: the version of the content seeded from the assets. */
data class DataVersionEntity(@JvmField val id: Int, @JvmField val version: Int)

/** Table `answers`. */
data class AnswerEntity(
    @JvmField val id: Int?,
    @JvmField val answeredAt: Int,
    @JvmField val questionId: Int,
    @JvmField val scenario: Int,
    @JvmField val option: Int,
    @JvmField val category: Int,
    @JvmField val isRight: Boolean
)

/** Table `exam_stats`; state 1 failed, 2 passed, 3 passed without mistakes. */
data class ExamStatsEntity(
    @JvmField val id: Int? = null,
    @JvmField val startedAt: Int,
    @JvmField val state: Int,
    @JvmField val category: Int
)

/** Table `marathon_stats`. */
data class MarathonStatsEntity(
    @JvmField val id: Int?,
    @JvmField val startedAt: Int,
    @JvmField val answersCount: Int,
    @JvmField val category: Int,
    @JvmField val timed: Boolean
)

/** Table `question_stats`: answers to one question in one scenario. */
data class QuestionStatsEntity(
    @JvmField val id: Int?,
    @JvmField val scenario: Int,
    @JvmField val questionId: Int,
    @JvmField val answersCount: Int,
    @JvmField val rightCount: Int,
    @JvmField val rightInARow: Int
)

/** Table `question_weight`: the adaptive weight of a question (id = question id). */
data class QuestionWeight(@JvmField val id: Int, @JvmField val rightInARow: Int, @JvmField val weight: Float)

/** Table `favorites` (id = question id). */
data class FavoriteEntity(@JvmField val id: Int)

/** A question with its options (Room relation: options.question_id = questions.id). */
data class QuestionWithOptions(@JvmField val question: QuestionEntity, @JvmField val options: ArrayList<OptionEntity>)

/** A question of a ticket with its stats in every scenario (tickets list; question_stats.question_id = questions.id). */
data class TicketStats(@JvmField val question: QuestionEntity, @JvmField val stats: List<QuestionStatsEntity>)

/** A question-topic link with the question's stats in every scenario (topics list; question_stats.question_id = question_id). */
data class TopicQuestionStats(@JvmField val question: QuestionTopicEntity, @JvmField val stats: List<QuestionStatsEntity>)

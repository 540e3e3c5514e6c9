/*
 * Observer body for several statistics LiveData sources, with the branch chosen by kind. Each
 * result becomes a value for output, and matching achievements are unlocked through
 * holder.achievements. Kind 0 counts answers, kinds 1 and 2 publish exam scores, kind 3 publishes
 * question knowledge, kind 4 attaches a mistakes query to output, and any other kind builds
 * tickets. invoke(Any?) does the casts, and the list kinds continue in invoke(List).
 */
package stats

import achievements.AchievementManager.Companion.unlock
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.FunctionObserver
import androidx.lifecycle.LiveData
import androidx.room.RoomSQLiteQuery
import app.db.entity.AnswerEntity
import app.db.entity.TicketStats
import app.stats.StatsRepository
import app.tracking.CallbackDispatcher
import app.db.dao.DaoQueryTask
import domain.Achievement
import exam.model.QuestionKnowledge
import exam.model.Ticket
import sorting.ComparatorFactory

/**
 * выполняет проверку достижений и пишет значение из запроса к лайвдате наружу
 * @param kind По значению выбирается ветка логики.
 */
class StatsUpdateLambda(
    val holder: StatsRepository,
    val output: MediatorLiveData<*>,
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Same object with the first two arguments swapped.
     */
    constructor(output: MediatorLiveData<*>, holder: StatsRepository, kind: Int) : this(holder, output, kind)

    // Kind 4: the mistakes query subscribed for the latest learned list.
    var mistakes: LiveData<*>? = null

    /**
     * Uses setValue, so it must run on the main thread. A null or 0 score is still published but
     * unlocks nothing.
     */
    fun onExamScore(score: Int?) {

            // Ach logic section.
            if (score != null && score > 0) {
            // Kind 1 maps to the excellent exam achievement; kind 2 and any other kind map to the
            // good one.
            val achievement = if (kind == 1) Achievement.ACH_EXAM_EXCELLENT else Achievement.ACH_EXAM_GOOD

            if (!holder.achievements.isUnlocked(achievement)) achievement.unlock(holder.achievements)
        }
        
        // write outside score
        (output as MutableLiveData<Int>).value = score
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> invoke(value as List<*>)
            1 -> onExamScore(value as Int?)
            2 -> onExamScore(value as Int?)
            3 -> {
                val counts = value as QuestionKnowledge
                var knowledge = QuestionKnowledge(counts.common, counts.good, counts.excellent)

                (output as MutableLiveData<Any>).postValue(knowledge)
                // Ach logic section.
                if (counts.common == 800 && counts.good == 800 && counts.excellent == 800)
                    if (!holder.achievements.isUnlocked(Achievement.ACH_READY_BY_100))
                        Achievement.ACH_READY_BY_100.unlock(holder.achievements)

            }

            else -> invoke(value as List<*>)
        }
    }

    fun invoke(rows: List<*>) {
        when (kind) {
            0 -> {
                val answers = rows as List<AnswerEntity>
                val rightAnswers = answers.count { it.isRight }
                val wrongAnswers = answers.size - rightAnswers

                // The total is just the list size. For example, 700 right out of 1000 posts (700,
                // 300) and unlocks the achievement.
                if (rightAnswers + wrongAnswers >= 1000)
                    if (!holder.achievements.isUnlocked(Achievement.ACH_ANSWERS_TOTAL_1000)) Achievement.ACH_ANSWERS_TOTAL_1000.unlock(
                        holder.achievements
                    )
                val counts = Pair(rightAnswers, wrongAnswers)

                (output as MutableLiveData<Pair<Int, Int>>).postValue(counts)
            }

            4 -> {
                val db = holder.statsDao
                val category = holder.preferences.getCategory()
                // The single placeholder is bound below to the selected category. Only scenario 6
                // rows with right_in_a_row equal to 0 are returned.
                val statement = RoomSQLiteQuery.acquire(
                    argumentCount =
                        1,
                    query =
                        "SELECT questions.id FROM questions LEFT OUTER JOIN question_stats ON questions.id = question_stats.question_id WHERE right_in_a_row = 0 AND category = ? AND scenario = 6"
                )
                statement.bindLong(1, category.toLong())
                // The LiveData reruns the query whenever either listed table changes, so the
                // mistakes count follows later answers.
                val liveData = db.database.invalidationTracker.createLiveData(
                    arrayOf("questions", "question_stats"),
                    DaoQueryTask(db, statement, 6)
                )

                // Receives both the list passed to this call and output, and is fed every result
                // of the mistakes query.
                val removedCounter = CallbackDispatcher(rows, 5, output)

                // Each call replaces the previous mistakes query, so only the latest learned list counts.
                mistakes?.let { output.removeSource(it) }
                mistakes = liveData
                output.addSource(liveData, FunctionObserver(removedCounter, 3))
            }

            else -> {
                val tickets = ArrayList<Ticket>()

                // Create base tickets array.
                rows.forEach {
                    @Suppress("NAME_SHADOWING") val it = it as TicketStats

                    // Rows are grouped by ticket number with a linear search, and each new number
                    // creates a ticket once.
                    var ticket = tickets.firstOrNull { q -> q.number == it.question.ticket }

                    if (ticket == null) {
                        ticket = Ticket(it.question.ticket)
                        tickets.add(ticket)
                    }

                    ticket.questionsCount++

                    val scenario1Stats = it.stats.firstOrNull { s -> s.scenario == 1 }
                    // A question with no scenario 1 stats still counts toward questionsCount but
                    // never as right.
                    if (scenario1Stats != null)
                        ticket.rightAnswersCount += if (scenario1Stats.rightInARow > 0) 1 else 0
                }

                // Sort tickets.
                tickets.sortWith(ComparatorFactory(12))

                (output as MutableLiveData<List<Ticket>>).postValue(tickets)

                val readyTickets = ArrayList<Ticket>()

                // Count ready tickets.
                for (ticket in tickets)
                    // A ticket is ready when every one of its questions has a positive
                    // right_in_a_row in scenario 1. For example, 20 of 20 is ready and 19 of 20 is
                    // not.
                    if (ticket.questionsCount == ticket.rightAnswersCount)
                        readyTickets.add(ticket)

                val readyTicketsCount = readyTickets.size
                // An empty list has no ready tickets, so the all-tickets achievement stays locked.
                val allTicketsReady = tickets.isNotEmpty() && tickets.size == readyTicketsCount
                // One ready ticket is enough for the single-ticket achievement. The tickets are
                // posted before either achievement is checked.
                val singleTicketReady = readyTicketsCount > 0

                // Ach logic section.
                if (allTicketsReady && !holder.achievements.isUnlocked(Achievement.ACH_ALL_TICKETS))
                    Achievement.ACH_ALL_TICKETS.unlock(holder.achievements)

                if (singleTicketReady && !holder.achievements.isUnlocked(Achievement.ACH_SINGLE_TICKET))
                    Achievement.ACH_SINGLE_TICKET.unlock(holder.achievements)
            }
        }
    }
}

/*
 * Builds an extra set of exam questions by picking one random ticket per block, loading the
 * matching questions for the stored category and posting them as extra questions. If the query
 * returns nothing, it posts an error instead.
 */
package app.stats

import androidx.lifecycle.MutableLiveData
import exam.model.Question
import util.randomUpTo
import java.util.Random

class ExamTicketsBuilder(
    private val useCase: ExamExtraQuestionsUseCase,
    private val tickets: List<Question>,
    private val result: MutableLiveData<Any>
) {
    suspend fun build() {
        val repository = useCase.repository
        val category = repository.preferences.getCategory()

        // Ticket of the first question in each block, 1 when the block is missing
        val blockTickets = ArrayList<Int>()
        blockTickets.add(tickets.firstOrNull { it.block == 1 }?.ticket ?: 1)
        blockTickets.add(tickets.firstOrNull { it.block == 2 }?.ticket ?: 1)
        blockTickets.add(tickets.firstOrNull { it.block == 3 }?.ticket ?: 1)
        blockTickets.add(tickets.firstOrNull { it.block == 4 }?.ticket ?: 1)

        // Each block gets its own random ticket from randomUpTo, with that block's first ticket as
        // the bound, so block 1 never borrows block 2's bound.
        val randomTickets = arrayListOf(
            randomUpTo(Random(), blockTickets[0]),
            randomUpTo(Random(), blockTickets[1]),
            randomUpTo(Random(), blockTickets[2]),
            randomUpTo(Random(), blockTickets[3])
        )

        // Sorting by block and then ticket keeps the questions grouped in block order, whatever
        // order the DAO returns them in.
        val questions =
            repository.toQuestions(repository.questionDao.getExamQuestions(
                category,
                randomTickets[0],
                randomTickets[1],
                randomTickets[2],
                randomTickets[3]
            )).sortedWith(compareBy<Question>({ it.block }, { it.ticket }))

        questions.forEach { it.isExtra = true }

        result.postValue(
            if (questions.isNotEmpty())
                QuestionsLoaded(questions)
            else
                QuestionsError(Throwable())
        )
    }
}

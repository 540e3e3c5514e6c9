/*
 * Each load call creates a new ExamTicketsBuilder from this use case, the tickets and the result
 * LiveData, then suspends until its build finishes.
 */
package app.stats

import androidx.lifecycle.MutableLiveData
import exam.model.Question

/** Loads the exam's extra questions (ExamTicketsBuilder). */
class ExamExtraQuestionsUseCase(@JvmField val repository: QuestionsRepository) {
    suspend fun load(tickets: List<Question>, result: MutableLiveData<Any>) {
        ExamTicketsBuilder(this, tickets, result).build()
    }
}

/*
 * Records one answered question: it stores the answer row, notifies achievements, then updates
 * that question's stats and its weight, reaching every store through the SaveAnswerUseCase.
 */
package app.stats

import app.db.entity.AnswerEntity
import exam.model.Answer

class SaveAttemptJob(
    private val useCase: SaveAnswerUseCase,
    private val attempt: Answer,
) {

    /**
     * The four steps run in this order, and nothing here wraps them in a transaction, so an
     * exception in a later step leaves the earlier writes in place.
     */
    suspend fun run() {
        val statsRepository = useCase.statsRepository

        /**
         * ===== БЛОК 1 =====
         * сохранить ответ пользователя
         */
        statsRepository.answerDao.answerInsert(
            AnswerEntity(
                null,
                attempt.answeredAt,
                attempt.questionId,
                attempt.scenario,
                attempt.optionId,
                statsRepository.preferences.getCategory(),
                attempt.isRight
            )
        )

        /**
         * ===== achievement logic =====
         */
        statsRepository.achievements.onAnswer(attempt)

        /**
         * ===== БЛОК 2 =====
         * обновить статистику вопроса
         */
        statsRepository.statsDao.insertQuestionStats(
            attempt.questionId,
            attempt.scenario,
            attempt.isRight
        )

        /**
         * ===== БЛОК 3 =====
         * обновить вес вопроса
         */
        useCase.weights.dao.updateWeight(
            attempt.questionId,
            attempt.isRight
        )
    }
}

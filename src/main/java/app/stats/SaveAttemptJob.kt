package app.stats

import app.AnswerRepository
import app.db.entity.AnswerEntity
import exam.model.Answer

class SaveAttemptJob(
    private val repo: AnswerRepository,
    private val attempt: Answer,
) {

    suspend fun run() {
        val statsRepository = repo.statsRepository

        /**
         * ===== БЛОК 1 =====
         * сохранить ответ пользователя
         */
        statsRepository.answers.answerInsert(
            AnswerEntity(
                null,
                attempt.optionId,
                attempt.questionId,
                attempt.scenario,
                attempt.answeredAt,
                statsRepository.activity.now(),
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
        statsRepository.dao.insertQuestionStats(
            attempt.questionId,
            attempt.scenario,
            attempt.isRight
        )

        /**
         * ===== БЛОК 3 =====
         * обновить вес вопроса
         */
        repo.weights.dao.deleteQuestionWeight(
            attempt.questionId,
            attempt.isRight
        )
    }
}

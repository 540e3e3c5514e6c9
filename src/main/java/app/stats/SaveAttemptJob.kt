package app.stats

import app.db.entity.AnswerEntity
import exam.model.Answer
import app.stats.SaveAnswerUseCase as AnswerRepository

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
                attempt.answeredAt,
                attempt.questionId,
                attempt.scenario,
                attempt.optionId,
                statsRepository.a.getCategory(),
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
        repo.weights.dao.updateWeight(
            attempt.questionId,
            attempt.isRight
        )
    }
}

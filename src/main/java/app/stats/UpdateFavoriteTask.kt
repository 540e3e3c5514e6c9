package app.stats

import app.db.entity.FavoriteEntity

class UpdateFavoriteTask(private val holder: QuestionSourceHolder, private val questionId: Int, private val isFavorite: Boolean) {
    fun update() {
        val questionSource = holder.repository.questionDao
        // True adds a favorite entry for the question; false removes by question id rather than by
        // entity.
        if (isFavorite) {
            questionSource.addFavorite(FavoriteEntity(questionId))
        } else {
            questionSource.removeFavorite(questionId)
        }
    }
}

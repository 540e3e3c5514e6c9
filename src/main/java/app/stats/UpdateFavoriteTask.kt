package app.stats

import app.db.entity.FavoriteEntity

class UpdateFavoriteTask(private val holder: QuestionSourceHolder, private val ticketNumber: Int, private val isFavorite: Boolean) {
    fun update() {
        val questionSource = holder.repository.questionDao
        // True adds a favorite entry for the ticket; false removes by ticket number rather than by
        // entity.
        if (isFavorite) {
            questionSource.addFavorite(FavoriteEntity(ticketNumber))
        } else {
            questionSource.removeFavoriteTicket(ticketNumber)
        }
    }
}

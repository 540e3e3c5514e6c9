package app.stats

import achievements.ActivityDataSource
import app.db.dao.QuestionsAndFavoritesDao
import app.db.dao.QuestionWeightDao
import app.db.dao.StatsDao
import app.db.entity.QuestionWithOptions
import app.mapper.QuestionMapper
import exam.model.Question

/** The questions repository: settings (b), questions (c), stats (d), weights (e) and the mapper (f). */
class QuestionsRepository(
    @JvmField val b: ActivityDataSource,
    @JvmField val c: QuestionsAndFavoritesDao,
    @JvmField val d: StatsDao,
    @JvmField val e: QuestionWeightDao,
    @JvmField val f: QuestionMapper
) {
    /** Maps database rows to questions, marking the favourite ones. */
    fun i(list: List<*>): List<Question> {
        val favorites = c.getFavoriteIds()
        return list.map { row -> f.map(row as QuestionWithOptions).also { it.inFavorites = favorites.contains(it.id) } }
    }
}

package app.stats

import achievements.AppPreferences
import app.db.dao.QuestionsAndFavoritesDao
import app.db.dao.QuestionWeightDao
import app.db.dao.StatsDao
import app.db.entity.QuestionWithOptions
import app.mapper.QuestionMapper
import exam.model.Question

/** The questions repository: the preferences, the questions, stats and weights DAOs and the mapper. */
class QuestionsRepository(
    @JvmField val preferences: AppPreferences,
    @JvmField val questionDao: QuestionsAndFavoritesDao,
    @JvmField val statsDao: StatsDao,
    @JvmField val weightDao: QuestionWeightDao,
    @JvmField val mapper: QuestionMapper
) {
    /** Maps database rows to questions, marking the favourite ones. */
    fun toQuestions(list: List<*>): List<Question> {
        // The favourite ids are read once per call, so every row is checked against the same
        // snapshot.
        val favorites = questionDao.getFavoriteIds()
        // Every element must be a QuestionWithOptions. Any other element throws
        // ClassCastException.
        return list.map { row -> mapper.map(row as QuestionWithOptions).also { it.inFavorites = favorites.contains(it.id) } }
    }
}

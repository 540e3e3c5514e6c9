/*
 * Builds the question list for one scenario number and posts it as a UI state. load reads the
 * category from preferences and then runs one scenario branch. That branch calls DAO methods or
 * runs raw Room queries over cursors, maps entities to Question through the repository, and sorts
 * or shuffles the result. A branch yields null when a setting it needs is missing; null becomes
 * LoadFailed, an empty list becomes EmptyState and anything else becomes Loaded. Raw queries go
 * through queryQuestionsWithOptions or inline cursor loops, and each of them closes its cursor and
 * releases its query in finally blocks.
 */
package app.stats

import androidx.collection.LongSparseArray
import androidx.room.RoomSQLiteQuery
import app.db.dao.QuestionsAndFavoritesDao
import app.db.entity.OptionEntity
import app.db.entity.QuestionEntity
import app.db.entity.QuestionWeight
import app.db.entity.QuestionWithOptions
import exam.model.Question
import ru.ixsalix.pdd.bileti.domain.models.scenario.ScenarioSettings
import java.util.Collections
import java.util.Random

/**
 * Posts one state to result each time load finishes without throwing; if load throws, nothing is
 * posted.
 */
class ScenarioQuestionsLoader(
    private val settings: ScenarioSettings,
    private val source: QuestionSourceHolder,
    private val result: androidx.lifecycle.MutableLiveData<UiState>
) {
    /**
     * The raw cursor branches call assertNotSuspendingTransaction and read the cursor
     * synchronously, so this suspend function still does blocking database work on the calling
     * thread.
     */
    suspend fun load() {
        val repo = source.repository
        val questions: List<Question>? = when (settings.scenario) {
            1 -> {
                val ticket = settings.ticket
                if (ticket == null) null
                else {
                    val category = repo.preferences.getCategory()
                    val questionDao = repo.questionDao
                    // Needs settings.ticket. The ticket and the category are bound to the two
                    // placeholders in that order, and the mapped list is sorted again by number.
                    val query = RoomSQLiteQuery.acquire(
                        "SELECT * FROM questions WHERE ticket = ? AND category = ? ORDER BY number", 2
                    )
                    query.bindLong(1, ticket.toLong())
                    query.bindLong(2, category.toLong())
                    repo.toQuestions(queryQuestionsWithOptions(questionDao, query))
                        .sortedWith(compareBy<Question> { it.number })
                }
            }
            // Without topicCount, the whole topic is returned, sorted by ticket and then number.
            // With topicCount, topicOffset is also required, and only a window of topicCount
            // questions starting at topicOffset is kept.
            2 -> {
                val topicCount = settings.topicCount
                if (topicCount == null) {
                    val topicId = settings.topicId
                    if (topicId == null) null
                    else {
                        val category = repo.preferences.getCategory()
                        val ids = repo.questionDao.getQuestionIdsByTopic(topicId)
                        repo.toQuestions(repo.questionDao.getQuestionsByCategoryAndIds(category, ids))
                            .sortedWith(compareBy<Question>({ it.ticket }, { it.number }))
                    }
                } else {
                    val topicOffset = settings.topicOffset
                    if (topicOffset == null) null
                    else {
                        val topicId = settings.topicId
                        if (topicId == null) null
                        else {
                            val category = repo.preferences.getCategory()
                            val ids = repo.questionDao.getQuestionIdsByTopic(topicId)
                            // Example: offset 20 and count 10 keep sorted positions 20 to 29.
                            // subList throws IndexOutOfBoundsException when offset plus count is
                            // larger than the list size, and then no state is posted.
                            repo.toQuestions(repo.questionDao.getQuestionsByCategoryAndIds(category, ids))
                                .sortedWith(compareBy<Question>({ it.ticket }, { it.number }))
                                .subList(topicOffset, topicCount + topicOffset)
                        }
                    }
                }
            }
            // Four independent draws go to getExamQuestions, each from 1 to 40 inclusive because
            // nextInt(40) gives 0 to 39. Draws may repeat. The result is ordered by block and then
            // number.
            3 -> {
                val category = repo.preferences.getCategory()
                repo.toQuestions(
                    repo.questionDao.getExamQuestions(
                        category,
                        Random().nextInt(40) + 1,
                        Random().nextInt(40) + 1,
                        Random().nextInt(40) + 1,
                        Random().nextInt(40) + 1
                    )
                ).sortedWith(compareBy<Question>({ it.block }, { it.number }))
            }
            // Needs adaptiveCount; a value of 0 means the whole category is taken.
            4 -> {
                val adaptiveCount = settings.adaptiveCount
                if (adaptiveCount == null) null
                else {
                    var count = adaptiveCount
                    val category = repo.preferences.getCategory()
                    val all = repo.questionDao.getQuestionsByCategory(category)
                    val weightDao = repo.weightDao
                    // Reads every question_weight row straight from a cursor. Columns are looked
                    // up by name, so a missing column throws before any row is read.
                    val query = RoomSQLiteQuery.acquire("SELECT * FROM question_weight", 0)
                    val db = weightDao.database
                    db.assertNotSuspendingTransaction()
                    val cursor = DBUtil.query(db, query, false)
                    val weights: ArrayList<QuestionWeight>
                    try {
                        val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                        val rightInARowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "right_in_a_row")
                        val weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight")
                        weights = ArrayList(cursor.count)
                        while (cursor.moveToNext()) {
                            weights.add(
                                QuestionWeight(
                                    cursor.getInt(idIndex),
                                    cursor.getInt(rightInARowIndex),
                                    cursor.getFloat(weightIndex)
                                )
                            )
                        }
                    } finally {
                        cursor.close()
                        query.release()
                    }
                    val mapped = repo.toQuestions(all)
                    for (question in mapped) {
                        // Each question does a linear search through the weight list; a question
                        // with no weight row gets weight 1.0.
                        val questionWeight = weights.firstOrNull { it.id == question.id }
                        question.adaptiveWeight = questionWeight?.weight ?: 1.0f
                    }
                    val pool = mapped.toMutableList()
                    val selected = ArrayList<Question>()
                    if (count == 0) {
                        count = pool.size
                    }
                    // totalWeight is the sum over the remaining pool and drops by each picked
                    // weight, so every new target is drawn only over the questions still left.
                    var totalWeight = 0.0f
                    for (question in pool) {
                        totalWeight += question.adaptiveWeight
                    }
                    // Weighted random pick without replacement
                    var position = 0
                    // A count larger than the pool size takes the whole pool.
                    for (i in 0 until minOf(count, pool.size)) {
                        // Example: pool weights 1, 3 and 2 give a total of 6. A target of 2.5
                        // passes cumulative 1, then reaches 4 at index 1, so the second question
                        // is picked and the total falls to 3.
                        val target = Random().nextFloat() * totalWeight
                        val size = pool.size
                        var index = 0
                        var cumulative = 0.0f
                        while (true) {
                            // Not reached while the pool has entries: when float rounding leaves
                            // target just above the final cumulative sum, the check below picks
                            // the last pool entry.
                            if (index >= size) {
                                index = 0
                                break
                            }
                            val question = pool[index]
                            cumulative += question.adaptiveWeight
                            // The index == size - 1 test ensures that a round always picks
                            // something, even when float rounding leaves target slightly above the
                            // last cumulative sum.
                            if (target <= cumulative || index == size - 1) {
                                // Records the pick order, starting at 0. The list is re-sorted
                                // afterwards, so this field is the only place that order is kept.
                                question.weight = position
                                selected.add(question)
                                totalWeight -= question.adaptiveWeight
                                position++
                                break
                            }
                            index++
                        }
                        // index is the entry just picked, so the pool shrinks by one each round
                        // and no question can be picked twice.
                        pool.removeAt(index)
                    }
                    // The final order is ticket and then number, not the order of picking.
                    if (selected.size > 1) {
                        selected.sortWith(compareBy<Question>({ it.ticket }, { it.number }))
                    }
                    selected
                }
            }
            // Returns every question of the category in random order.
            5 -> {
                val category = repo.preferences.getCategory()
                val list = repo.toQuestions(repo.questionDao.getQuestionsByCategory(category)).toMutableList()
                Collections.shuffle(list)
                list
            }
            // First collects the ids that match the SQL filter, then loads those questions through
            // the DAO in whatever order getQuestionsByCategoryAndIds returns.
            6 -> {
                val category = repo.preferences.getCategory()
                val statsDao = repo.statsDao
                val query = RoomSQLiteQuery.acquire(
                    query =
                    "SELECT questions.id FROM questions LEFT OUTER JOIN question_stats ON questions.id = question_stats.question_id WHERE right_in_a_row = 0 AND category = ? AND scenario = 6",
                    argumentCount =
                    1
                )
                query.bindLong(1, category.toLong())
                val db = statsDao.database
                db.assertNotSuspendingTransaction()
                // This cursor is read without a transaction and with maybeCopy false.
                val cursor = DBUtil.query(db, query, false)
                val ids: ArrayList<Int?>
                try {
                    ids = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        // The LEFT OUTER JOIN gives every row a questions.id, so a null here is
                        // not expected; nulls still pass through to getQuestionsByCategoryAndIds.
                        ids.add(if (cursor.isNull(0)) null else cursor.getInt(0))
                    }
                } finally {
                    cursor.close()
                    query.release()
                }
                repo.toQuestions(repo.questionDao.getQuestionsByCategoryAndIds(category, ids))
            }
            // Every entity comes from the favorite ids, so each mapped question is marked
            // inFavorites. Mapping goes through repo.mapper one entity at a time instead of
            // toQuestions.
            7 -> {
                val category = repo.preferences.getCategory()
                val ids = repo.questionDao.getFavoriteIds()
                val entities = repo.questionDao.getQuestionsByCategoryAndIds(category, ids)
                val list = ArrayList<Question>()
                for (entity in entities) {
                    val question = repo.mapper.map(entity)
                    question.inFavorites = true
                    list.add(question)
                }
                list
            }
            else -> {
                // Any other scenario number draws 20 random questions of the category; the second
                // placeholder is the LIMIT.
                val category = repo.preferences.getCategory()
                val questionDao = repo.questionDao
                val query = RoomSQLiteQuery.acquire(
                    "SELECT * FROM questions WHERE category = ? ORDER BY RANDOM() LIMIT ?", 2
                )
                query.bindLong(1, category.toLong())
                query.bindLong(2, 20)
                repo.toQuestions(queryQuestionsWithOptions(questionDao, query))
            }
        }
        // Null is checked first. A branch that returned null for a missing setting posts
        // LoadFailed with a bare Throwable, while a query that matched nothing posts EmptyState
        // with the scenario number.
        result.postValue(
            when {
                questions == null -> LoadFailed(Throwable())
                questions.isEmpty() -> EmptyState(settings.scenario)
                else -> Loaded(questions)
            }
        )
    }

    // Runs a questions query in a transaction and attaches each question's options
    private fun queryQuestionsWithOptions(
        questionDao: QuestionsAndFavoritesDao,
        query: RoomSQLiteQuery
    ): ArrayList<QuestionWithOptions> {
        val db = questionDao.database
        db.assertNotSuspendingTransaction()
        // The question rows and the option rows loaded by loadOptions are read inside one
        // transaction. It is marked successful only after both reads are done, and endTransaction
        // in the outer finally runs whether or not they succeed.
        db.beginTransaction()
        try {
            val cursor = DBUtil.query(db, query, true)
            try {
                val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                val ticketIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ticket")
                val numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number")
                val blockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "block")
                val categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category")
                val textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text")
                val hintIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hint")
                val imagePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_path")
                val rightOptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "right_option")
                // The first pass registers one empty list per distinct question id; when an id
                // repeats, its first list is kept.
                val optionsById = LongSparseArray<ArrayList<OptionEntity>>()
                while (cursor.moveToNext()) {
                    val key = cursor.getLong(idIndex)
                    if (optionsById.get(key) == null) {
                        optionsById.put(key, ArrayList())
                    }
                }
                // Rewinds to before the first row so that the second pass sees every row again;
                // without it, the second loop would read nothing.
                cursor.moveToPosition(-1)
                // loadOptions fills the lists held in optionsById, keyed by question id, before
                // the entities are built.
                questionDao.loadOptions(optionsById)
                val list = ArrayList<QuestionWithOptions>(cursor.count)
                while (cursor.moveToNext()) {
                    val entity = QuestionEntity(
                        cursor.getInt(idIndex),
                        cursor.getInt(ticketIndex),
                        cursor.getInt(numberIndex),
                        cursor.getInt(blockIndex),
                        cursor.getInt(categoryIndex),
                        if (cursor.isNull(textIndex)) null else cursor.getString(textIndex),
                        if (cursor.isNull(hintIndex)) null else cursor.getString(hintIndex),
                        if (cursor.isNull(imagePathIndex)) null else cursor.getString(imagePathIndex),
                        cursor.getInt(rightOptionIndex)
                    )
                    // A question whose id got no option list still gets an empty list, never null.
                    val options = optionsById.get(cursor.getLong(idIndex)) ?: ArrayList()
                    list.add(QuestionWithOptions(entity, options))
                }
                db.setTransactionSuccessful()
                return list
            } finally {
                cursor.close()
                query.release()
            }
        } finally {
            db.endTransaction()
        }
    }
}

// Room's CursorUtil and DBUtil are Kotlin file classes, which Kotlin code cannot name; these
// forward to the same functions, so the calls read as they do in the Java DAOs.
private object CursorUtil {
    fun getColumnIndexOrThrow(c: android.database.Cursor, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(c, name)
}

private object DBUtil {
    fun query(db: androidx.room.RoomDatabase, sqLiteQuery: androidx.sqlite.db.SupportSQLiteQuery, maybeCopy: Boolean): android.database.Cursor =
        androidx.room.util.query(db, sqLiteQuery, maybeCopy, null)
}

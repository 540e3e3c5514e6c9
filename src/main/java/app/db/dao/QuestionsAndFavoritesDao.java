/*
 * Reads questions together with their answer options, question ids by topic, and favorite ids, and
 * adds or removes favorites in an AppDatabase. Each of the three question readers runs inside a
 * transaction and reads its cursor twice: the first pass puts an empty list for each question id
 * into a LongSparseArray, loadOptions fills those lists with one IN query per 999 ids, and after a
 * rewind the second pass pairs each question row with its list. Favorites are added through the
 * MultiUpsertAdapter and removed through the shared DeleteQuery statement, each inside its own
 * transaction.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.db.entity.FavoriteEntity;
import app.db.entity.OptionEntity;
import app.db.entity.QuestionEntity;

import androidx.room.util.StringUtil;

import androidx.room.util.DBUtil;

import java.util.ArrayList;

import app.db.entity.QuestionWithOptions;

import androidx.collection.LongSparseArray;

import ru.ixsalix.pdd.bileti.data.db.AppDatabase;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class QuestionsAndFavoritesDao {
    /**
     * Every query and every transaction in this DAO runs on this database.
     */
    public final AppDatabase database;
    /**
     * Built from this DAO, the database and 2; used only by addFavorite.
     */
    public final MultiUpsertAdapter adapter;
    /**
     * Shared statement that removeFavorite acquires, binds at position 1 and releases after each
     * use.
     */
    public final DeleteQuery statement;

    public QuestionsAndFavoritesDao(AppDatabase database) {
        this.database = database;
        adapter = new MultiUpsertAdapter(this, database, 2);
        statement = new DeleteQuery(database);
    }

    // Fills the option lists keyed by question id; more than 999 keys are loaded in chunks of 999.
    public final void loadOptions(LongSparseArray map) {
        // An empty map returns here at once, so no query with an empty IN list is built.
        if (map.isEmpty()) {
            return;
        }
        // 999 is SQLite's long-standing default limit on bound parameters per statement. For
        // example, 2500 keys are sent as chunks of 999, 999 and 502, and each recursive call has
        // at most 999 keys, so it takes the direct path below.
        if (map.size() > 999) {
            LongSparseArray chunk = new LongSparseArray(999);
            int size = map.size();
            int index = 0;
            int count = 0;
            while (index < size) {
                long key = map.keyAt(index);
                // The chunk holds the same list objects as the map, so options added during the
                // recursive call show up in the caller's map.
                chunk.put(key, (ArrayList) map.valueAt(index));
                index++;
                if (++count == 999) {
                    loadOptions(chunk);
                    chunk = new LongSparseArray(999);
                    count = 0;
                }
            }
            // Sends the last partial chunk; when the size is an exact multiple of 999 the count is
            // 0 here and nothing more is sent.
            if (count > 0) {
                loadOptions(chunk);
            }
            return;
        }
        // appendPlaceholders writes one placeholder per key, so three keys give "IN (?,?,?)" with
        // three arguments bound at positions 1 to 3.
        StringBuilder builder = new StringBuilder("SELECT `id`,`question_id`,`text` FROM `options` WHERE `question_id` IN (");
        int size = map.size();
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 0);
        int argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(argIndex, map.keyAt(i));
            argIndex++;
        }
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // When the result has no question_id column this returns without filling any list; the
            // finally block still closes the cursor.
            int questionIdColumn = CursorUtil.getColumnIndex(cursor, "question_id");
            if (questionIdColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                long questionId = cursor.getLong(questionIdColumn);
                // Rows whose question_id has no list in the map are skipped; columns 0, 1 and 2
                // are read by position in the order of the SELECT list.
                ArrayList options = (ArrayList) map.get(questionId);
                if (options != null) {
                    int id = cursor.getInt(0);
                    int optionQuestionId = cursor.getInt(1);
                    String text = cursor.isNull(2) ? null : cursor.getString(2);
                    options.add(new OptionEntity(id, optionQuestionId, text));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns every question of the category with its options, in cursor order, with an empty list
     * when there are none.
     */
    public final ArrayList<QuestionWithOptions> getQuestionsByCategory(int category) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM questions WHERE category = ?", 1);
        query.bindLong(1, category);
        AppDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        // The questions and their options are read in one transaction, so both queries see the
        // same database state.
        database.beginTransaction();
        ArrayList list;
        try {
            // Passing true lets Room copy the result into memory when it does not fit in one
            // cursor window; this cursor is walked twice.
            Cursor cursor = DBUtil.query(database, query, true);
            try {
                int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int ticketColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ticket");
                int numberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "number");
                int blockColumn = CursorUtil.getColumnIndexOrThrow(cursor, "block");
                int categoryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                int hintColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hint");
                int imagePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "image_path");
                int rightOptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "right_option");
                // First pass: one empty list per distinct question id, and a repeated id keeps the
                // list made the first time.
                LongSparseArray optionsById = new LongSparseArray();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idColumn);
                    if ((ArrayList) optionsById.get(id) == null) {
                        optionsById.put(id, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so the next moveToNext lands on row 0 again.
                cursor.moveToPosition(-1);
                loadOptions(optionsById);
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(idColumn);
                    int ticket = cursor.getInt(ticketColumn);
                    int number = cursor.getInt(numberColumn);
                    int block = cursor.getInt(blockColumn);
                    int questionCategory = cursor.getInt(categoryColumn);
                    String text = cursor.isNull(textColumn) ? null : cursor.getString(textColumn);
                    String hint = cursor.isNull(hintColumn) ? null : cursor.getString(hintColumn);
                    String imagePath = cursor.isNull(imagePathColumn) ? null : cursor.getString(imagePathColumn);
                    int rightOption = cursor.getInt(rightOptionColumn);
                    QuestionEntity question = new QuestionEntity(id, ticket, number, block, questionCategory, text, hint, imagePath, rightOption);
                    // A question that got no options still has the empty list made in the first
                    // pass.
                    ArrayList options = (ArrayList) optionsById.get(cursor.getLong(idColumn));
                    if (options == null) {
                        options = new ArrayList<>();
                    }
                    list.add(new QuestionWithOptions(question, options));
                }
                // Marked successful only once every row is built; if anything throws,
                // endTransaction ends it without that mark.
                database.setTransactionSuccessful();
            } finally {
                cursor.close();
                // Returns the query to Room's pool; it must not be used after this.
                query.release();
            }
        } finally {
            database.endTransaction();
        }
        return list;
    }

    /**
     * Returns each favorite id in cursor order, with no transaction; a NULL id is kept as a null
     * element.
     */
    public final ArrayList getFavoriteIds() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM favorites", 0);
        AppDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * The category is bound at position 1 and the ids from position 2 on, so ids [5, null, 9] give
     * "IN (?,?,?)" with four arguments: category, 5, NULL and 9.
     */
    public final ArrayList<QuestionWithOptions> getQuestionsByCategoryAndIds(int category, ArrayList ids) {
        StringBuilder builder = new StringBuilder("SELECT * FROM questions WHERE category = ? AND id IN (");
        int size = ids.size();
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 1);
        query.bindLong(1, category);
        int argIndex = 2;
        // A null id is bound as SQL NULL, and since IN never matches NULL, it selects no row.
        for (Integer id : (ArrayList<Integer>) ids) {
            if (id == null) {
                query.bindNull(argIndex);
            } else {
                query.bindLong(argIndex, id.intValue());
            }
            argIndex++;
        }
        AppDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        ArrayList list;
        try {
            // From here it reads exactly like getQuestionsByCategory: collect ids, load options,
            // rewind, then build one QuestionWithOptions per row.
            Cursor cursor = DBUtil.query(database, query, true);
            try {
                int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int ticketColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ticket");
                int numberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "number");
                int blockColumn = CursorUtil.getColumnIndexOrThrow(cursor, "block");
                int categoryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                int hintColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hint");
                int imagePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "image_path");
                int rightOptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "right_option");
                LongSparseArray optionsById = new LongSparseArray();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idColumn);
                    if ((ArrayList) optionsById.get(id) == null) {
                        optionsById.put(id, new ArrayList<>());
                    }
                }
                cursor.moveToPosition(-1);
                loadOptions(optionsById);
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(idColumn);
                    int ticket = cursor.getInt(ticketColumn);
                    int number = cursor.getInt(numberColumn);
                    int block = cursor.getInt(blockColumn);
                    int questionCategory = cursor.getInt(categoryColumn);
                    String text = cursor.isNull(textColumn) ? null : cursor.getString(textColumn);
                    String hint = cursor.isNull(hintColumn) ? null : cursor.getString(hintColumn);
                    String imagePath = cursor.isNull(imagePathColumn) ? null : cursor.getString(imagePathColumn);
                    int rightOption = cursor.getInt(rightOptionColumn);
                    QuestionEntity question = new QuestionEntity(id, ticket, number, block, questionCategory, text, hint, imagePath, rightOption);
                    ArrayList options = (ArrayList) optionsById.get(cursor.getLong(idColumn));
                    if (options == null) {
                        options = new ArrayList<>();
                    }
                    list.add(new QuestionWithOptions(question, options));
                }
                database.setTransactionSuccessful();
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            database.endTransaction();
        }
        return list;
    }

    /**
     * Joins four selects, one per block 1 to 4, each with its own ticket. UNION drops duplicate
     * rows, and with no ORDER BY the order of rows is not fixed.
     */
    public final ArrayList getExamQuestions(int category, int block1Ticket, int block2Ticket, int block3Ticket, int block4Ticket) {
        String sql = (
                "SELECT * FROM questions WHERE category = ? AND block = 1 AND ticket = ? UNION SELECT * FROM questions WHERE category = ? AND block = 2 AND ticket = ? UNION SELECT * FROM questions WHERE category = ? AND block = 3 AND ticket = ? UNION SELECT * FROM questions WHERE category = ? AND block = 4 AND ticket = ?");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 8);
        // Arguments go in (category, ticket) pairs per block, so category 2 with tickets 7, 3, 12
        // and 5 binds 2, 7, 2, 3, 2, 12, 2, 5.
        long categoryArg = category;
        query.bindLong(1, categoryArg);
        query.bindLong(2, block1Ticket);
        query.bindLong(3, categoryArg);
        query.bindLong(4, block2Ticket);
        query.bindLong(5, categoryArg);
        query.bindLong(6, block3Ticket);
        query.bindLong(7, categoryArg);
        query.bindLong(8, block4Ticket);
        AppDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        ArrayList list;
        try {
            Cursor cursor = DBUtil.query(database, query, true);
            try {
                int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int ticketColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ticket");
                int numberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "number");
                int blockColumn = CursorUtil.getColumnIndexOrThrow(cursor, "block");
                int categoryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                int hintColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hint");
                int imagePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "image_path");
                int rightOptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "right_option");
                LongSparseArray optionsById = new LongSparseArray();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idColumn);
                    if ((ArrayList) optionsById.get(id) == null) {
                        optionsById.put(id, new ArrayList<>());
                    }
                }
                cursor.moveToPosition(-1);
                loadOptions(optionsById);
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(idColumn);
                    int ticket = cursor.getInt(ticketColumn);
                    int number = cursor.getInt(numberColumn);
                    int block = cursor.getInt(blockColumn);
                    int questionCategory = cursor.getInt(categoryColumn);
                    String text = cursor.isNull(textColumn) ? null : cursor.getString(textColumn);
                    String hint = cursor.isNull(hintColumn) ? null : cursor.getString(hintColumn);
                    String imagePath = cursor.isNull(imagePathColumn) ? null : cursor.getString(imagePathColumn);
                    int rightOption = cursor.getInt(rightOptionColumn);
                    QuestionEntity question = new QuestionEntity(id, ticket, number, block, questionCategory, text, hint, imagePath, rightOption);
                    ArrayList options = (ArrayList) optionsById.get(cursor.getLong(idColumn));
                    if (options == null) {
                        options = new ArrayList<>();
                    }
                    list.add(new QuestionWithOptions(question, options));
                }
                database.setTransactionSuccessful();
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            database.endTransaction();
        }
        return list;
    }

    /**
     * Returns the question ids linked to the topic, in cursor order, with no transaction; a NULL
     * value is kept as null.
     */
    public final ArrayList getQuestionIdsByTopic(int topicId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT question_id FROM questions_topics WHERE topic_id = ?", 1);
        query.bindLong(1, topicId);
        AppDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * The insert and the success mark share one transaction, so a failing insert leaves nothing
     * committed.
     */
    public final void addFavorite(FavoriteEntity favorite) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            adapter.insert(favorite);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes the favorite with this question id.
     */
    public final void removeFavorite(int id) {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts, and in finally it is released
        // after endTransaction, so it goes back to the pool even when the delete throws.
        SupportSQLiteStatement delete = statement.acquire();
        delete.bindLong(1, id);
        database.beginTransaction();
        try {
            delete.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            statement.release(delete);
        }
    }
}

/*
 * Runs one Room query for the topics DAO and turns its cursor into a list whose element type
 * depends on kind. Kind 0 maps topic rows directly, with no transaction. Any other kind first
 * loads every question_stats row into a map keyed by question id, then reads the query's rows and
 * pairs each with that map's list for its question. The stats load and the main query share one
 * transaction, which is committed only after the cursor is fully read. call never releases the
 * query, so the same callable can run more than once; the release happens in finalize.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.entity.QuestionEntity;
import app.db.entity.QuestionStatsEntity;
import app.db.entity.QuestionTopicEntity;
import app.db.entity.TicketStats;
import app.db.entity.TopicEntity;
import app.db.entity.TopicQuestionStats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

import ru.ixsalix.pdd.bileti.data.db.AppDatabase;

/**
 * Live queries of the topics DAO: kind 0 reads topics rows, kind 1 questions_topics rows with
 * their question's stats (TopicQuestionStats), kind 2 questions rows with their stats
 * (TicketStats).
 */
public final class TopicsQueryCallable implements Callable<Object> {
    /**
     * Selects the branch in call: 0 gives topics, 1 gives links with stats, and every other value
     * falls to the question branch.
     */
    public final int kind;
    public final TopicsDao dao;
    /**
     * Owned by this callable for its whole life and released only when the callable is finalized.
     */
    public final RoomSQLiteQuery query;

    public TopicsQueryCallable(TopicsDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        AppDatabase database = this.dao.database;
        // Topic rows carry no question id, so this branch needs neither the stats map nor a
        // transaction.
        if (this.kind == 0) {
            Cursor cursor = DBUtil.query(database, this.query, false);
            try {
                int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int weightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
                int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                // Presized to the row count, so the list never has to grow while it is filled.
                ArrayList<TopicEntity> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Only the title may be null; id and weight are read as plain ints.
                    list.add(new TopicEntity(cursor.getInt(idColumn), cursor.getInt(weightColumn), cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn)));
                }
                return list;
            } finally {
                cursor.close();
            }
        }
        // The rows and the stats they relate to are read in one transaction.
        database.beginTransaction();
        try {
            // The stats are loaded before the main query, so each row finds its stats in the map
            // rather than running a query per row.
            HashMap<Integer, ArrayList<QuestionStatsEntity>> statsByQuestion = loadStats(database);
            ArrayList<Object> list = new ArrayList<>();
            Cursor cursor = DBUtil.query(database, this.query, false);
            try {
                int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                while (cursor.moveToNext()) {
                    if (this.kind == 1) {
                        // The link's id is nullable because QuestionTopicEntity.id is Int?; its
                        // question id is the key used to look up the stats.
                        QuestionTopicEntity link = new QuestionTopicEntity(cursor.isNull(idColumn) ? null : cursor.getInt(idColumn),
                                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "question_id")), cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "question_category")),
                                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "question_ticket")), cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "question_weight")),
                                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "topic_id")));
                        // statsOf never returns null. For example, question 5 with stats rows in
                        // scenarios 1 and 3 gets a two-element list, and a question with no stats
                        // gets a new empty list.
                        list.add(new TopicQuestionStats(link, statsOf(statsByQuestion, link.questionId)));
                    } else {
                        // Text, hint and image path are the question's only nullable columns, so
                        // only these three are null-checked.
                        int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                        int hintColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hint");
                        int imagePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "image_path");
                        QuestionEntity question = new QuestionEntity(cursor.getInt(idColumn), cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "ticket")),
                                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "number")), cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "block")),
                                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "category")), cursor.isNull(textColumn) ? null : cursor.getString(textColumn),
                                cursor.isNull(hintColumn) ? null : cursor.getString(hintColumn), cursor.isNull(imagePathColumn) ? null : cursor.getString(imagePathColumn),
                                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "right_option")));
                        // Stats are keyed by the question's own id here, whereas kind 1 uses the
                        // link's question id.
                        list.add(new TicketStats(question, statsOf(statsByQuestion, question.id)));
                    }
                }
            } finally {
                cursor.close();
            }
            // Reached only after every row has been read; if an exception is thrown earlier, this
            // step is skipped and endTransaction rolls the work back.
            database.setTransactionSuccessful();
            return list;
        } finally {
            // Runs on success and on failure, so the transaction is never left open.
            database.endTransaction();
        }
    }

    // All question_stats rows, grouped by question id.
    private static HashMap<Integer, ArrayList<QuestionStatsEntity>> loadStats(AppDatabase database) {
        // Unlike the main query, this query is acquired per call and released in the finally block
        // below, together with its cursor.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM question_stats", 0);
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            HashMap<Integer, ArrayList<QuestionStatsEntity>> map = new HashMap<>();
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            while (cursor.moveToNext()) {
                QuestionStatsEntity stats = new QuestionStatsEntity(cursor.isNull(idColumn) ? null : cursor.getInt(idColumn),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "scenario")), cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "question_id")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "answers_count")), cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "right_count")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "right_in_a_row")));
                // On a question's first stats row, statsOf creates its list, and each later row
                // for that question appends to the same list.
                statsOf(map, stats.questionId).add(stats);
            }
            return map;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the list for questionId, first inserting an empty one if none exists; loadStats adds
     * to the returned list, while call only reads it.
     */
    private static ArrayList<QuestionStatsEntity> statsOf(HashMap<Integer, ArrayList<QuestionStatsEntity>> map, int questionId) {
        ArrayList<QuestionStatsEntity> stats = map.get(questionId);
        if (stats == null) {
            stats = new ArrayList<>();
            map.put(questionId, stats);
        }
        return stats;
    }

    @Override
    public final void finalize() {
        // The callable's query is released here rather than after each call, because call may run
        // repeatedly.
        this.query.release();
    }
}

/*
 * Reads and replaces the bundled question content. getDataVersion reports which content version is
 * stored, and insertSeed swaps all content tables for new lists inside one transaction, using one
 * delete statement and one upsert adapter per table. The adapters and deletes are built once in
 * the constructor and reused on each call.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.db.entity.DataVersionEntity;
import app.db.entity.OptionEntity;
import app.db.entity.QuestionEntity;
import app.db.entity.QuestionTopicEntity;
import app.db.entity.TopicEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import ru.ixsalix.pdd.bileti.data.db.AppDatabase;

public final class QuestionDao implements ContentStore {
    public final AppDatabase database;
    public final DeleteQuery deleteOptions;
    public final DeleteQuery deleteQuestionTopics;
    public final DeleteQuery deleteQuestions;
    public final DeleteQuery deleteTopics;
    public final ContentUpsertAdapter optionAdapter;
    public final ContentUpsertAdapter questionAdapter;
    public final ContentUpsertAdapter questionTopicAdapter;
    public final ContentUpsertAdapter topicAdapter;
    public final ContentUpsertAdapter versionAdapter;

    public QuestionDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.questionAdapter = new ContentUpsertAdapter(appDatabase, 0);
        this.optionAdapter = new ContentUpsertAdapter(appDatabase, 1);
        this.topicAdapter = new ContentUpsertAdapter(appDatabase, 2);
        this.questionTopicAdapter = new ContentUpsertAdapter(appDatabase, 3);
        this.versionAdapter = new ContentUpsertAdapter(appDatabase, 4);
        this.deleteQuestions = new DeleteQuery(appDatabase, 0);
        this.deleteOptions = new DeleteQuery(appDatabase, 1);
        this.deleteTopics = new DeleteQuery(appDatabase, 2);
        this.deleteQuestionTopics = new DeleteQuery(appDatabase, 3);
    }

    /**
     * Returns the first data_version row, or null when the table is empty, for example before any
     * seed has been written.
     */
    public final DataVersionEntity getDataVersion() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM data_version LIMIT 1", 0);
        AppDatabase appDatabase = this.database;
        appDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(appDatabase, query, false);
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int versionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            DataVersionEntity dataVersionEntity = null;
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idColumn);
                int version = cursor.getInt(versionColumn);
                dataVersionEntity = new DataVersionEntity(id, version);
            }
            return dataVersionEntity;
        } finally {
            cursor.close();
            // Both the cursor and the pooled query are released even if a column lookup throws.
            query.release();
        }
    }

    @Override
    public final void insertSeed(List<QuestionEntity> questions, List<OptionEntity> options, List<TopicEntity> topics, List<QuestionTopicEntity> questionTopics) {
        AppDatabase appDatabase = this.database;
        appDatabase.assertNotSuspendingTransaction();
        appDatabase.beginTransaction();
        try {
            // data_version is not deleted; its single row is overwritten by the upsert below.
            for (DeleteQuery deleteQuery : new DeleteQuery[]{this.deleteQuestions, this.deleteOptions, this.deleteTopics, this.deleteQuestionTopics}) {
                SupportSQLiteStatement statement = deleteQuery.acquire();
                statement.executeUpdateDelete();
                // Each shared statement is handed back after use so Room can reuse it on the next
                // call.
                deleteQuery.release(statement);
            }
            // Each adapter inserts its whole list, one row per entity; an empty list inserts
            // nothing.
            this.questionAdapter.insert(questions);
            this.optionAdapter.insert(options);
            this.topicAdapter.insert(topics);
            this.questionTopicAdapter.insert(questionTopics);
            // The one data_version row (id 1) records that the content of version 9 is seeded.
            this.versionAdapter.insert(new DataVersionEntity(1, 9));
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
    }
}

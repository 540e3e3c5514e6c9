/*
 * Reads answer rows into AnswerEntity lists as a Callable: call runs loadAnswers, which executes
 * the held RoomSQLiteQuery against the DAO's database and maps each cursor row. Both kind values
 * take identical paths in call, loadAnswers and finalize, so kind does not change the result. The
 * statement is released only in finalize, not after a load, so the same object can be called
 * again.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.db.entity.AnswerEntity;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import ru.ixsalix.pdd.bileti.data.db.AppDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AnswersQuery implements Callable {
    /**
     * Every switch here checks this value, but each case of each switch does the same work.
     */
    public final int kind;
    public final RoomSQLiteQuery statement;
    public final AnswerDao dao;

    public AnswersQuery(AnswerDao answerDao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = answerDao;
        this.statement = statement;
    }

    /**
     * Returns the query to Room's pool when the garbage collector finalizes this object.
     */
    @Override
    public final void finalize() {
        int kind = this.kind;
        RoomSQLiteQuery statement = this.statement;
        switch (kind) {
            case 0:
                statement.release();
                return;
            default:
                statement.release();
                return;
        }
    }

    /**
     * Looks up all seven columns before reading, so a result missing any of them fails with an
     * exception before any entity is built; the cursor is closed on both success and failure.
     */
    public final ArrayList loadAnswers() {
        switch (this.kind) {
            case 0: {
                AnswerDao answerDao = this.dao;
                AppDatabase appDatabase = answerDao.database;
                RoomSQLiteQuery statement = this.statement;
                Cursor cursor = DBUtil.query(appDatabase, statement, false);
                try {
                    // CursorUtil resolves each column name to its index once per query.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int answeredAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answered_at");
                    int questionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question_id");
                    int scenarioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scenario");
                    int optionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "option");
                    int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int isRightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_right");
                    // Sized to the row count so the list needs no growth; an empty result gives an
                    // empty list, never null.
                    ArrayList answers = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // id is nullable: a NULL column yields a null Integer instead of 0.
                        Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        // is_right is stored as an integer; any non-zero value, such as 1, becomes
                        // true and 0 becomes false.
                        answers.add(new AnswerEntity(id, cursor.getInt(answeredAtIndex), cursor.getInt(questionIdIndex), cursor.getInt(scenarioIndex), cursor.getInt(optionIndex), cursor.getInt(categoryIndex), cursor.getInt(isRightIndex) != 0));
                    }
                    return answers;
                } finally {
                    cursor.close();
                }
            }
            default:
                AnswerDao answerDao = this.dao;
                AppDatabase appDatabase = answerDao.database;
                RoomSQLiteQuery statement = this.statement;
                Cursor cursor = DBUtil.query(appDatabase, statement, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int answeredAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answered_at");
                    int questionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question_id");
                    int scenarioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scenario");
                    int optionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "option");
                    int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int isRightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_right");
                    ArrayList answers = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        answers.add(new AnswerEntity(id, cursor.getInt(answeredAtIndex), cursor.getInt(questionIdIndex), cursor.getInt(scenarioIndex), cursor.getInt(optionIndex), cursor.getInt(categoryIndex), cursor.getInt(isRightIndex) != 0));
                    }
                    return answers;
                } finally {
                    cursor.close();
                }
        }
    }

    /**
     * Both branches delegate to loadAnswers and return its ArrayList.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return loadAnswers();
            default:
                return loadAnswers();
        }
    }
}

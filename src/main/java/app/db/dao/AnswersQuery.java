package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.db.entity.AnswerEntity;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import ru.ixsalix.pdd.bileti.data.db.AppDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a prepared answers query and maps every row to an answer entity; both kinds behave the
 * same.
 */
public final class AnswersQuery implements Callable {
    public final int kind;
    public final RoomSQLiteQuery statement;
    public final AnswerDao dao;

    public AnswersQuery(AnswerDao answerDao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = answerDao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        int i = this.kind;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        switch (i) {
            case 0:
                roomSQLiteQuery.release();
                return;
            default:
                roomSQLiteQuery.release();
                return;
        }
    }

    public final ArrayList loadAnswers() {
        switch (this.kind) {
            case 0:
                AnswerDao answerDao = this.dao;
                AppDatabase appDatabase = answerDao.database;
                RoomSQLiteQuery roomSQLiteQuery = this.statement;
                // The query is run outside a transaction and cursor results are not cancelled by a
                // signal.
                Cursor query = DBUtil.query(appDatabase, roomSQLiteQuery, false);
                try {
                    // Column positions are looked up by name once, before the loop, so the select
                    // may list columns in any order.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "answered_at");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "question_id");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "scenario");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "option");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "category");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "is_right");
                    // Sized to the row count; an empty result gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // The id column is nullable, so NULL stays null rather than reading as 0.
                        Integer valueOf = query.isNull(columnIndex) ? null : Integer.valueOf(query.getInt(columnIndex));
                        // is_right is stored as an integer; any non-zero value reads as true.
                        arrayList.add(new AnswerEntity(valueOf, query.getInt(columnIndex2), query.getInt(columnIndex3), query.getInt(columnIndex4), query.getInt(columnIndex5), query.getInt(columnIndex6), query.getInt(columnIndex7) != 0));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed whether mapping succeeds or throws.
                    query.close();
                }
            default:
                // Same mapping as kind 0, repeated for the other kind.
                AnswerDao answerDao2 = this.dao;
                AppDatabase appDatabase2 = answerDao2.database;
                RoomSQLiteQuery roomSQLiteQuery2 = this.statement;
                Cursor query2 = DBUtil.query(appDatabase2, roomSQLiteQuery2, false);
                try {
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query2, "id");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query2, "answered_at");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query2, "question_id");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query2, "scenario");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query2, "option");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query2, "category");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query2, "is_right");
                    ArrayList arrayList2 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        Integer valueOf2 = query2.isNull(columnIndex8) ? null : Integer.valueOf(query2.getInt(columnIndex8));
                        arrayList2.add(new AnswerEntity(valueOf2, query2.getInt(columnIndex9), query2.getInt(columnIndex10), query2.getInt(columnIndex11), query2.getInt(columnIndex12), query2.getInt(columnIndex13), query2.getInt(columnIndex14) != 0));
                    }
                    return arrayList2;
                } finally {
                    query2.close();
                }
        }
    }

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

/*
 * Runs one prepared Room query against the database held by a StatsDao and turns its cursor into a
 * result whose shape depends on queryType. call() picks the shape: types 0, 1, 2, 5 and 7 go to
 * queryInteger, types 3, 4, 6 and 8 go to queryList, and any other type builds a QuestionKnowledge
 * from the first row. Within queryInteger every case reads the same way, and within queryList
 * types 3 and 4 build MarathonStatsEntity rows while every other type builds an Integer list. Each
 * path closes its cursor in a finally block. call() never releases the query; release happens only
 * in finalize().
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.db.entity.MarathonStatsEntity;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import exam.model.QuestionKnowledge;

import androidx.room.util.CursorUtil;

/**
 * The three final fields are set once in the constructor and read by every method, so a task is
 * bound to one query and one result shape for its whole life.
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class DaoQueryTask implements Callable<Object> {
    // Chooses both the method that call() runs and the branch inside that method; types 7 and 8
    // reach the default branches of queryInteger and queryList.
    public final int queryType;
    // Only the dao's database field is used, as the database that DBUtil runs the query on.
    public final StatsDao dao;
    // Already bound by the caller; this task releases it only from finalize().
    public final RoomSQLiteQuery query;

    // No value is checked here; an unknown queryType is still valid and leads call() to the
    // QuestionKnowledge branch.
    public DaoQueryTask(final StatsDao dao, final RoomSQLiteQuery query, final int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.query = query;
    }

    // Reads a single integer from the first row, or null when there is none.
    public final Integer queryInteger() {
        // Every case below reads the same way: an empty result (moveToFirst false) or a NULL first
        // column gives null, otherwise the first column as an Integer, for example a first row
        // holding 12 gives 12.
        final int queryType = this.queryType;
        final Integer none = null;
        final RoomSQLiteQuery query = this.query;
        final StatsDao dao = this.dao;
        switch (queryType) {
            case 0 -> {
                // The cursor is closed in finally, so it is freed even when a read throws.
                final Cursor cursor = DBUtil.query(dao.database, query, false);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : none;
                }
                finally {
                    cursor.close();
                }
            }
            case 1 -> {
                final Cursor cursor = DBUtil.query(dao.database, query, false);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : none;
                }
                finally {
                    cursor.close();
                }
            }
            case 2 -> {
                final Cursor cursor = DBUtil.query(dao.database, query, false);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : none;
                }
                finally {
                    cursor.close();
                }
            }
            case 5 -> {
                final Cursor cursor = DBUtil.query(dao.database, query, false);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : none;
                }
                finally {
                    cursor.close();
                }
            }
            default -> {
                final Cursor cursor = DBUtil.query(dao.database, query, false);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : none;
                }
                finally {
                    cursor.close();
                }
            }
        }
    }

    // Reads marathon rows (types 3 and 4) or a list of integers from the first column.
    public final ArrayList queryList() {
        // Types 3 and 4 map named columns into MarathonStatsEntity objects; types 6 and 8 and any
        // other type collect column 0 of every row.
        final int queryType = this.queryType;
        final RoomSQLiteQuery query = this.query;
        final StatsDao dao = this.dao;
        switch (queryType) {
            case 3 -> {
                final Cursor cursor = DBUtil.query(dao.database, query, false);
                final ArrayList list;
                try {
                    // Each of these lookups throws if the result has no column of that name,
                    // before any row is read.
                    final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int startedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "started_at");
                    final int answersCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "answers_count");
                    final int categoryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    final int timedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timed");
                    // The capacity comes from the row count, and a result with no rows gives an
                    // empty list, never null.
                    list = new ArrayList<MarathonStatsEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only the id is kept nullable; the other columns are read as plain ints.
                        final Integer id = cursor.isNull(idColumn) ? null : Integer.valueOf(cursor.getInt(idColumn));
                        final int startedAt = cursor.getInt(startedAtColumn);
                        final int answersCount = cursor.getInt(answersCountColumn);
                        final int category = cursor.getInt(categoryColumn);
                        // Any nonzero stored value counts as true, so 1 gives true and 0 gives
                        // false.
                        final boolean timed = cursor.getInt(timedColumn) != 0;
                        list.add(new MarathonStatsEntity(id, startedAt, answersCount, category, timed));
                    }
                }
                finally {
                    cursor.close();
                }
                return list;
            }
            case 4 -> {
                final Cursor cursor = DBUtil.query(dao.database, query, false);
                final ArrayList list;
                try {
                    final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int startedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "started_at");
                    final int answersCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "answers_count");
                    final int categoryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    final int timedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timed");
                    list = new ArrayList<MarathonStatsEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final Integer id = cursor.isNull(idColumn) ? null : Integer.valueOf(cursor.getInt(idColumn));
                        final int startedAt = cursor.getInt(startedAtColumn);
                        final int answersCount = cursor.getInt(answersCountColumn);
                        final int category = cursor.getInt(categoryColumn);
                        final boolean timed = cursor.getInt(timedColumn) != 0;
                        list.add(new MarathonStatsEntity(id, startedAt, answersCount, category, timed));
                    }
                }
                finally {
                    cursor.close();
                }
                return list;
            }
            case 6 -> {
                final Cursor cursor = DBUtil.query(dao.database, query, false);
                final ArrayList list;
                try {
                    list = new ArrayList<Object>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL value adds a null element instead of being skipped, so the list
                        // always has one element per row.
                        list.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
                    }
                }
                finally {
                    cursor.close();
                }
                return list;
            }
            default -> {
                final Cursor cursor = DBUtil.query(dao.database, query, false);
                final ArrayList list;
                try {
                    list = new ArrayList<Object>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
                    }
                }
                finally {
                    cursor.close();
                }
                return list;
            }
        }
    }

    @Override
    public final void finalize() {
        // Every branch, the default included, releases the query, so it is returned to Room once
        // the garbage collector finalizes this task, whatever its type.
        switch (this.queryType) {
            case 0 -> {
                this.query.release();
            }
            case 1 -> {
                this.query.release();
            }
            case 2 -> {
                this.query.release();
            }
            case 3 -> {
                this.query.release();
            }
            case 4 -> {
                this.query.release();
            }
            case 5 -> {
                this.query.release();
            }
            case 6 -> {
                this.query.release();
            }
            case 7 -> {
                this.query.release();
            }
            case 8 -> {
                this.query.release();
            }
            default -> {
                this.query.release();
            }
        }
    }

    @Override
    public final Object call() {
        // Types 0, 1, 2, 5 and 7 give a single Integer; types 3, 4, 6 and 8 give a list; any other
        // type gives a QuestionKnowledge.
        switch (this.queryType) {
            case 0 -> {
                return queryInteger();
            }
            case 1 -> {
                return queryInteger();
            }
            case 2 -> {
                return queryInteger();
            }
            case 3 -> {
                return queryList();
            }
            case 4 -> {
                return queryList();
            }
            case 5 -> {
                return queryInteger();
            }
            case 6 -> {
                return queryList();
            }
            case 7 -> {
                return queryInteger();
            }
            case 8 -> {
                return queryList();
            }
            default -> {
                // Only the first row is read: columns 0, 1 and 2 become the three counts, for
                // example a row 5, 3, 1 gives QuestionKnowledge(5, 3, 1); an empty result gives
                // null.
                final Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                QuestionKnowledge statsSummary;
                try {
                    if (cursor.moveToFirst()) {
                        final int common = cursor.getInt(0);
                        final int good = cursor.getInt(1);
                        final int excellent = cursor.getInt(2);
                        statsSummary = new QuestionKnowledge(common, good, excellent);
                    }
                    else {
                        statsSummary = null;
                    }
                }
                finally {
                    cursor.close();
                }
                return statsSummary;
            }
        }
    }
}

/*
 * Reads and writes answer statistics in an AppDatabase through three insert adapters (kinds 0, 1
 * and 2: question, exam and marathon stats) and six shared statements (kinds 0 to 5), all created
 * once in the constructor. insertQuestionStats reads a question's current counters with
 * getQuestionStats and writes updated ones back in the same transaction. clearAll runs five of the
 * delete statements in one transaction.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.db.entity.QuestionStatsEntity;
import app.db.entity.ExamStatsEntity;
import app.db.entity.MarathonStatsEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import ru.ixsalix.pdd.bileti.data.db.AppDatabase;

import androidx.room.util.CursorUtil;

public final class StatsDao {
    public final AppDatabase database;
    public final StatsInsertAdapter questionStatsAdapter;
    public final StatsInsertAdapter examStatsAdapter;
    public final StatsInsertAdapter marathonStatsAdapter;
    public final StatsDeleteStatement deleteAnswers;
    public final StatsDeleteStatement deleteExamStats;
    public final StatsDeleteStatement deleteMarathonStats;
    public final StatsDeleteStatement deleteQuestionStats;
    public final StatsDeleteStatement deleteQuestionWeight;
    public final StatsDeleteStatement resetRightInARow;

    public StatsDao(AppDatabase database) {
        this.database = database;
        questionStatsAdapter = new StatsInsertAdapter(database, 0);
        examStatsAdapter = new StatsInsertAdapter(database, 1);
        marathonStatsAdapter = new StatsInsertAdapter(database, 2);
        deleteAnswers = new StatsDeleteStatement(database, 0);
        deleteExamStats = new StatsDeleteStatement(database, 1);
        deleteMarathonStats = new StatsDeleteStatement(database, 2);
        deleteQuestionStats = new StatsDeleteStatement(database, 3);
        deleteQuestionWeight = new StatsDeleteStatement(database, 4);
        resetRightInARow = new StatsDeleteStatement(database, 5);
    }

    /**
     * Returns the first matching row, or null when there is none; the scenario is bound at
     * position 1 and the question id at 2, the reverse of the parameter order.
     */
    public final QuestionStatsEntity getQuestionStats(int questionId, int scenario) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM question_stats WHERE scenario = ? AND question_id = ?", 2);
        query.bindLong(1, scenario);
        query.bindLong(2, questionId);
        AppDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        QuestionStatsEntity stats;
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int scenarioColumn = CursorUtil.getColumnIndexOrThrow(cursor, "scenario");
            int questionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "question_id");
            int answersCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "answers_count");
            int rightCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "right_count");
            int rightInARowColumn = CursorUtil.getColumnIndexOrThrow(cursor, "right_in_a_row");
            boolean moveToFirst = cursor.moveToFirst();
            stats = null;
            if (moveToFirst) {
                Integer id = cursor.isNull(idColumn) ? null : Integer.valueOf(cursor.getInt(idColumn));
                int rowScenario = cursor.getInt(scenarioColumn);
                int rowQuestionId = cursor.getInt(questionIdColumn);
                int answersCount = cursor.getInt(answersCountColumn);
                int rightCount = cursor.getInt(rightCountColumn);
                int rightInARow = cursor.getInt(rightInARowColumn);
                stats = new QuestionStatsEntity(id, rowScenario, rowQuestionId, answersCount, rightCount, rightInARow);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return stats;
    }

    /**
     * Counts an answer to the question in the scenario. A wrong answer also ends the question's
     * right-answer streak in every scenario and puts it among the mistakes (scenario 6).
     */
    public final void insertQuestionStats(int questionId, int scenario, boolean isRight) {
        AppDatabase database = this.database;
        // The read and the write share one transaction, so the new counts are built from the row
        // just read.
        database.beginTransaction();
        try {
            QuestionStatsEntity stats = getQuestionStats(questionId, scenario);
            if (stats == null) {
                stats = new QuestionStatsEntity(null, scenario, questionId, 0, 0, 0);
            }
            // An existing row 4 answers, 3 right, 2 in a row becomes 5, 4, 3 after a right answer
            // and 5, 3, 0 after a wrong one. Reusing stats.id makes INSERT OR REPLACE overwrite
            // that row; a null id adds a new one.
            questionStatsAdapter.insert(new QuestionStatsEntity(stats.id, scenario, questionId, stats.answersCount + 1,
                    stats.rightCount + (isRight ? 1 : 0), isRight ? stats.rightInARow + 1 : 0));
            if (!isRight) {
                // The scenario-6 row is added with zero counts only if absent; when scenario is 6
                // itself, the row written just above is found, so no second row is added.
                if (getQuestionStats(questionId, 6) == null) {
                    questionStatsAdapter.insert(new QuestionStatsEntity(null, 6, questionId, 0, 0, 0));
                }
                // Zeroes right_in_a_row for this question in every scenario; it runs after the
                // write above, whose streak is already 0.
                SupportSQLiteStatement reset = resetRightInARow.acquire();
                reset.bindLong(1, questionId);
                reset.executeUpdateDelete();
                resetRightInARow.release(reset);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void examStatsInsert(ExamStatsEntity stats) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            examStatsAdapter.insert(stats);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void marathonStatsInsert(MarathonStatsEntity stats) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            marathonStatsAdapter.insert(stats);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes the answers, the exam, marathon and question stats and the adaptive weights.
     */
    public final void clearAll() {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Runs kinds 0 to 4 in turn, each acquired, executed and released; the streak-reset
            // statement (kind 5) is not part of this.
            for (StatsDeleteStatement delete : new StatsDeleteStatement[]{deleteAnswers, deleteExamStats, deleteMarathonStats, deleteQuestionStats, deleteQuestionWeight}) {
                SupportSQLiteStatement statement = delete.acquire();
                statement.executeUpdateDelete();
                delete.release(statement);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}

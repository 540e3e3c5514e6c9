package app.db.dao;

import android.database.Cursor;

import b1.a0_2;

import entity.QuestionStatsEntity;

import i4.a1_2;

import ru.ixsalix.pdd.bileti.data.db.AppDatabase;

import u6.c_2;

/**
 * Holds one insert adapter per stats table and one prepared statement per delete or reset.
 */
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
     * Returns the stats for one question in one scenario, or null when there is no such row; if
     * more than one row matches, only the first is read.
     */
    public final QuestionStatsEntity getQuestionStats(int questionId, int scenario) {
        // scenario takes placeholder 1 and questionId takes placeholder 2, which is the reverse of
        // the method's parameter order.
        a0_2 query = a0_2.f(2, "SELECT * FROM question_stats WHERE scenario = ? AND question_id = ?");
        query.l(1, scenario);
        query.l(2, questionId);
        AppDatabase database = this.database;
        database.d();
        Cursor cursor = a1_2.b0(database, query, false);
        QuestionStatsEntity stats;
        try {
            int idColumn = c_2.B(cursor, "id");
            int scenarioColumn = c_2.B(cursor, "scenario");
            int questionIdColumn = c_2.B(cursor, "question_id");
            int answersCountColumn = c_2.B(cursor, "answers_count");
            int rightCountColumn = c_2.B(cursor, "right_count");
            int rightInARowColumn = c_2.B(cursor, "right_in_a_row");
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
            query.g();
        }
        return stats;
    }
}

/*
 * Supplies the SQL for one shared statement, chosen by kind: kinds 0 to 4 delete every row of
 * answers, exam_stats, marathon_stats, question_stats or question_weight, and any other kind
 * zeroes right_in_a_row for the question id bound at position 1. SharedSQLiteStatement calls
 * createQuery when it builds the statement.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;

import ru.ixsalix.pdd.bileti.data.db.AppDatabase;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class StatsDeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public StatsDeleteStatement(final AppDatabase appDatabase, final int kind) {
        super(appDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0 -> {
                return "DELETE FROM answers";
            }
            case 1 -> {
                return "DELETE FROM exam_stats";
            }
            case 2 -> {
                return "DELETE FROM marathon_stats";
            }
            case 3 -> {
                return "DELETE FROM question_stats";
            }
            case 4 -> {
                return "DELETE FROM question_weight";
            }
            default -> {
                return "UPDATE question_stats SET right_in_a_row = 0 WHERE question_id = ?";
            }
        }
    }
}

package app.db.dao;

import j.d_2;

import ru.ixsalix.pdd.bileti.data.db.AppDatabase;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class StatsDeleteStatement extends d_2 {
    public final int kind;

    public StatsDeleteStatement(final AppDatabase appDatabase, final int kind) {
        this.kind = kind;
        super(appDatabase);
    }

    @Override
    public final String n() {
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

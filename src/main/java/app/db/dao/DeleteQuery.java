/*
 * Supplies the SQL for Room shared delete statements: four clear a whole content table, and the
 * fallback removes one favorite by id.
 */
package app.db.dao;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.SharedSQLiteStatement;

import ru.ixsalix.pdd.bileti.data.db.AppDatabase;

public final class DeleteQuery extends SharedSQLiteStatement {
    // Selects the statement: 0 questions, 1 options, 2 topics, 3 question topics, anything else one favorite.
    public final int kind;

    public DeleteQuery(AppDatabase appDatabase, int kind) {
        super(appDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM questions";
            case 1:
                return "DELETE FROM options";
            case 2:
                return "DELETE FROM topics";
            case 3:
                return "DELETE FROM questions_topics";
            default:
                // The only statement with a placeholder; callers must bind the favorite id at
                // position 1.
                return "DELETE FROM `favorites` WHERE `id` = ?";
        }
    }

    /**
     * Fixes kind to 4, the favorites delete; the null check runs after super.
     */
    public DeleteQuery(AppDatabase appDatabase) {
        super(appDatabase);
        this.kind = 4;
        Intrinsics.checkNotNullParameter(appDatabase, "database");
    }
}

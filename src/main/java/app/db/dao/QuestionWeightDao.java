package app.db.dao;

import app.db.entity.QuestionWeight;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import ru.ixsalix.pdd.bileti.data.db.AppDatabase;

/**
 * Writes question weights through the kind 0 adapter.
 */
public final class QuestionWeightDao {
    public final AppDatabase database;
    public final MultiUpsertAdapter weightAdapter;

    public QuestionWeightDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.weightAdapter = new MultiUpsertAdapter(this, appDatabase, 0);
    }

    public final void insertWeight(QuestionWeight questionWeight) {
        // Blocking insert, so it must not run inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.weightAdapter.insert(questionWeight);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Updates the question's adaptive weight after an answer: a right answer extends the streak
     * and halves the weight, a wrong one ends the streak and doubles it. A question with no row
     * starts from streak 0 and weight 1.0.
     */
    public final void updateWeight(int questionId, boolean isRight) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT right_in_a_row, weight FROM question_weight WHERE id = ?", 1);
        query.bindLong(1, questionId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        int rightInARow = 0;
        float weight = 1.0f;
        try {
            if (cursor.moveToFirst()) {
                rightInARow = cursor.getInt(0);
                weight = cursor.getFloat(1);
            }
        } finally {
            cursor.close();
            query.release();
        }
        insertWeight(isRight ? new QuestionWeight(questionId, rightInARow + 1, weight / 2) : new QuestionWeight(questionId, 0, weight * 2));
    }
}

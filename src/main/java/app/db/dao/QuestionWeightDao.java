package app.db.dao;

import entities.QuestionWeight;

import ru.ixsalix.pdd.bileti.data.db.AppDatabase;

/**
 * Writes question weights through the kind 0 adapter.
 */
public final class QuestionWeightDao {
    public final AppDatabase __db;
    public final MultiUpsertAdapter __insertionAdapterOfQuestionWeight;

    public QuestionWeightDao(AppDatabase appDatabase) {
        this.__db = appDatabase;
        this.__insertionAdapterOfQuestionWeight = new MultiUpsertAdapter(this, appDatabase, 0);
    }

    public final void insertWeight(QuestionWeight questionWeight) {
        // Blocking insert, so it must not run inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfQuestionWeight.insert(questionWeight);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}

/*
 * Writes answers one at a time: answerInsert opens its own transaction on the shared AppDatabase
 * and upserts through an adapter set to the answers table.
 */
package app.db.dao;

import ru.ixsalix.pdd.bileti.data.db.AppDatabase;

import app.db.entity.AnswerEntity;

public final class AnswerDao {
    public final AppDatabase database;
    public final MultiUpsertAdapter answerAdapter;

    public AnswerDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        // Kind 1 makes the adapter build the answers upsert.
        this.answerAdapter = new MultiUpsertAdapter(this, appDatabase, 1);
    }

    public final void answerInsert(AnswerEntity answer) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.answerAdapter.insert(answer);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}

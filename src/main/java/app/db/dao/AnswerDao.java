package app.db.dao;

import ru.ixsalix.pdd.bileti.data.db.AppDatabase;

/**
 * Holds the database and the kind 1 adapter used to write answers.
 */
public final class AnswerDao {
    public final AppDatabase database;
    public final MultiUpsertAdapter __insertionAdapterOfAnswerEntity;

    public AnswerDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.__insertionAdapterOfAnswerEntity = new MultiUpsertAdapter(this, appDatabase, 1);
    }
}

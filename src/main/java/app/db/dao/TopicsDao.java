package app.db.dao;

import ru.ixsalix.pdd.bileti.data.db.AppDatabase;

/**
 * The topics DAO: its live queries run through TopicsQueryCallable.
 */
public final class TopicsDao {
    public final AppDatabase database;

    /**
     * Only keeps the database; TopicsQueryCallable reads it through dao.database.
     */
    public TopicsDao(AppDatabase appDatabase) {
        this.database = appDatabase;
    }
}

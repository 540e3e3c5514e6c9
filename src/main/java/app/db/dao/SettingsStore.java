package app.db.dao;

import ru.ixsalix.pdd.bileti.data.db.AppDatabase;

/**
 * A DAO of AppDatabase that the code only holds (the stats repository's settingsStore).
 */
public final class SettingsStore {
    public final AppDatabase database;

    /**
     * This class defines no queries; it only keeps the database.
     */
    public SettingsStore(AppDatabase appDatabase) {
        this.database = appDatabase;
    }
}

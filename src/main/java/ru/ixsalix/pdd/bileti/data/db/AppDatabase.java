package ru.ixsalix.pdd.bileti.data.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import app.db.dao.AnswerDao;
import app.db.dao.ContentStore;
import app.db.dao.QuestionsAndFavoritesDao;
import app.db.dao.QuestionWeightDao;
import app.db.dao.SettingsStore;
import app.db.dao.StatsDao;
import app.db.dao.TopicsDao;

/**
 * The app's Room database (schema version 1; app.di opens it as "pdd_database"); Room's generated
 * AppDatabase_Impl creates the tables and the DAOs.
 */
public abstract class AppDatabase extends RoomDatabase {
    /** Room's tracker as the Java stats loaders read it (getInvalidationTracker()). */
    public final InvalidationTracker invalidationTracker = getInvalidationTracker();

    /**
     * Room implements each abstract getter in its generated subclass, so adding, renaming or
     * removing a DAO here also changes the generated code and the set of DAOs it builds.
     */
    public abstract QuestionWeightDao getQuestionWeightDao();

    public abstract AnswerDao getAnswerDao();

    public abstract StatsDao getStatsDao();

    public abstract QuestionsAndFavoritesDao getQuestionsAndFavoritesDao();

    public abstract TopicsDao getTopicsDao();

    public abstract SettingsStore getSettingsStore();

    public abstract ContentStore getContentStore();
}

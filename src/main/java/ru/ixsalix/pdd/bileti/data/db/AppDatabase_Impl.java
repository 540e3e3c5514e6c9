/*
 * Backs the app's Room database. Each DAO getter builds its DAO at most once per database object,
 * using a volatile field, an unlocked first check and a second check under the object's monitor.
 * createOpenHelper hands the nested OpenDelegate to RoomOpenHelper, which calls it to create the
 * schema on a new file, validate it on open, or drop it on a destructive migration. The TABLES
 * array is shared by dropAllTables and clearAllTables. createInvalidationTracker lists the same
 * names, so change observers cover every table. onOpen gives the tracker its connection, so the
 * tracker works only after the file is open.
 */
package ru.ixsalix.pdd.bileti.data.db;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.room.migration.Migration;

import kotlin.jvm.internal.Intrinsics;

import app.db.dao.AnswerDao;
import app.db.dao.ContentStore;
import app.db.dao.QuestionDao;
import app.db.dao.QuestionsAndFavoritesDao;
import app.db.dao.QuestionWeightDao;
import app.db.dao.SettingsStore;
import app.db.dao.StatsDao;
import app.db.dao.TopicsDao;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field stays null until its getter first runs. volatile lets a getter's
     * unsynchronized first read see an instance that another thread fully built under the lock.
     */
    public volatile AnswerDao answerDao;
    public volatile QuestionWeightDao questionWeightDao;
    public volatile StatsDao statsDao;
    public volatile QuestionsAndFavoritesDao questionsAndFavoritesDao;
    public volatile TopicsDao topicsDao;
    public volatile SettingsStore settingsStore;
    public volatile QuestionDao contentStore;

    @Override
    public final QuestionWeightDao getQuestionWeightDao() {
        QuestionWeightDao questionWeightDao;
        if (this.questionWeightDao != null) {
            return this.questionWeightDao;
        }
        synchronized (this) {
            if (this.questionWeightDao == null) {
                this.questionWeightDao = new QuestionWeightDao(this);
            }
            questionWeightDao = this.questionWeightDao;
        }
        return questionWeightDao;
    }

    @Override
    public final AnswerDao getAnswerDao() {
        AnswerDao answerDao;
        if (this.answerDao != null) {
            return this.answerDao;
        }
        synchronized (this) {
            if (this.answerDao == null) {
                this.answerDao = new AnswerDao(this);
            }
            answerDao = this.answerDao;
        }
        return answerDao;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps give no shadow tables and no views. The table names match
        // OpenDelegate.TABLES; an observer on a table left off this list would not be told of
        // writes to it.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "questions", "options", "topics", "questions_topics", "answers", "exam_stats", "marathon_stats", "question_stats", "question_weight", "favorites", "data_version");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // RoomOpenHelper stores and checks IDENTITY_HASH and calls the delegate to create, migrate
        // or validate the schema when the file is opened.
        RoomOpenHelper openCallback = new RoomOpenHelper(databaseConfiguration, new OpenDelegate(this), OpenDelegate.IDENTITY_HASH);
        Context context = databaseConfiguration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The configuration's context and name are passed on unchanged; with a null name the
        // framework helper opens an in-memory database.
        return new FrameworkSQLiteOpenHelper(context, databaseConfiguration.name, openCallback, false, false);
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        // No automatic migrations: the list is always empty and the map argument is ignored.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Maps each DAO class to the type converters it needs. Every list here is the same empty
        // list, so Room checks for none. The content DAO is keyed by ContentStore, its declared
        // type, not by QuestionDao.
        HashMap hashMap = new HashMap();
        Class cls = AnswerDao.class;
        List list = Collections.EMPTY_LIST;
        hashMap.put(cls, list);
        hashMap.put(QuestionWeightDao.class, list);
        hashMap.put(StatsDao.class, list);
        hashMap.put(QuestionsAndFavoritesDao.class, list);
        hashMap.put(TopicsDao.class, list);
        hashMap.put(SettingsStore.class, list);
        hashMap.put(ContentStore.class, list);
        return hashMap;
    }

    @Override
    public final ContentStore getContentStore() {
        // The field type and the declared return type differ. This relies on QuestionDao being
        // assignable to ContentStore.
        QuestionDao questionDao;
        if (this.contentStore != null) {
            return this.contentStore;
        }
        // Locking and rechecking as in the other getters, so only one QuestionDao is built per
        // database object.
        synchronized (this) {
            if (this.contentStore == null) {
                this.contentStore = new QuestionDao(this);
            }
            questionDao = this.contentStore;
        }
        return questionDao;
    }

    @Override
    public final QuestionsAndFavoritesDao getQuestionsAndFavoritesDao() {
        QuestionsAndFavoritesDao questionsAndFavoritesDao;
        if (this.questionsAndFavoritesDao != null) {
            return this.questionsAndFavoritesDao;
        }
        synchronized (this) {
            if (this.questionsAndFavoritesDao == null) {
                this.questionsAndFavoritesDao = new QuestionsAndFavoritesDao(this);
            }
            questionsAndFavoritesDao = this.questionsAndFavoritesDao;
        }
        return questionsAndFavoritesDao;
    }

    @Override
    public final StatsDao getStatsDao() {
        StatsDao statsDao;
        if (this.statsDao != null) {
            return this.statsDao;
        }
        synchronized (this) {
            if (this.statsDao == null) {
                this.statsDao = new StatsDao(this);
            }
            statsDao = this.statsDao;
        }
        return statsDao;
    }

    @Override
    public final SettingsStore getSettingsStore() {
        SettingsStore settingsStore;
        if (this.settingsStore != null) {
            return this.settingsStore;
        }
        synchronized (this) {
            if (this.settingsStore == null) {
                this.settingsStore = new SettingsStore(this);
            }
            settingsStore = this.settingsStore;
        }
        return settingsStore;
    }

    @Override
    public final TopicsDao getTopicsDao() {
        TopicsDao topicsDao;
        if (this.topicsDao != null) {
            return this.topicsDao;
        }
        synchronized (this) {
            if (this.topicsDao == null) {
                this.topicsDao = new TopicsDao(this);
            }
            topicsDao = this.topicsDao;
        }
        return topicsDao;
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        // Getting the writable database first opens the file if needed, which runs the
        // OpenDelegate callbacks before the transaction begins.
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            for (String table : OpenDelegate.TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    /**
     * Creates, drops and validates the eleven tables; RoomOpenHelper calls it when the file is
     * opened. Version 1 of the schema.
     */
    static final class OpenDelegate extends RoomOpenHelper.Delegate {
        /**
         * createAllTables writes this value into room_master_table. RoomOpenHelper reads it back
         * on each open and refuses to open a file whose stored hash differs.
         */
        static final String IDENTITY_HASH = "a8dbb5d00490b4fbf1aa37402f02473e";
        /**
         * One list drives both dropAllTables and clearAllTables; a table created in
         * createAllTables but missing here would survive both.
         */
        static final String[] TABLES = {"questions", "options", "topics", "questions_topics", "answers", "exam_stats", "marathon_stats", "question_stats", "question_weight", "favorites", "data_version"};
        final AppDatabase_Impl database;

        OpenDelegate(AppDatabase_Impl database) {
            // Schema version 1. RoomOpenHelper compares it with the file's version to decide
            // whether to create, migrate or open the file as is.
            super(1);
            this.database = database;
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            // IF NOT EXISTS makes each statement a no-op on a table that is already there. Tables
            // whose id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL let SQLite assign the
            // id when a row is inserted with a null id.
            db.execSQL("CREATE TABLE IF NOT EXISTS `questions` (`id` INTEGER NOT NULL, `ticket` INTEGER NOT NULL, `number` INTEGER NOT NULL, `block` INTEGER NOT NULL, `category` INTEGER NOT NULL, `text` TEXT, `hint` TEXT, `image_path` TEXT, `right_option` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `options` (`id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `text` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `topics` (`id` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `questions_topics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `question_id` INTEGER NOT NULL, `question_category` INTEGER NOT NULL, `question_ticket` INTEGER NOT NULL, `question_weight` INTEGER NOT NULL, `topic_id` INTEGER NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `answers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `answered_at` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `scenario` INTEGER NOT NULL, `option` INTEGER NOT NULL, `category` INTEGER NOT NULL, `is_right` INTEGER NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `exam_stats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `started_at` INTEGER NOT NULL, `state` INTEGER NOT NULL, `category` INTEGER NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `marathon_stats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `started_at` INTEGER NOT NULL, `answers_count` INTEGER NOT NULL, `category` INTEGER NOT NULL, `timed` INTEGER NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `question_stats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `scenario` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `answers_count` INTEGER NOT NULL, `right_count` INTEGER NOT NULL, `right_in_a_row` INTEGER NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `question_weight` (`id` INTEGER NOT NULL, `right_in_a_row` INTEGER NOT NULL, `weight` REAL NOT NULL, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `data_version` (`id` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // The master table holds one row, id 42, with the identity hash. INSERT OR REPLACE
            // overwrites that row instead of adding a second.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            // Drops only the tables in TABLES; room_master_table is left in place. Callbacks are
            // then told a destructive migration happened; mCallbacks may be null when none were
            // registered.
            for (String table : TABLES) {
                db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
            }
            if (database.mCallbacks != null) {
                for (RoomDatabase.Callback callback : database.mCallbacks) {
                    callback.onDestructiveMigration(db);
                }
            }
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            // Runs after the tables are first created and only forwards the event to any
            // registered callbacks.
            if (database.mCallbacks != null) {
                for (RoomDatabase.Callback callback : database.mCallbacks) {
                    callback.onCreate(db);
                }
            }
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            // mDatabase is set first so the invalidation tracker, set up on the next line, works
            // on this connection. Callbacks run last and see both in place.
            database.mDatabase = db;
            database.internalInitInvalidationTracker(db);
            if (database.mCallbacks != null) {
                for (RoomDatabase.Callback callback : database.mCallbacks) {
                    callback.onOpen(db);
                }
            }
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
            // Removes Room's FTS sync triggers before any migration step runs.
            DBUtil.dropFtsSyncTriggers(db);
        }

        /**
         * Each column as "name TYPE notNull primaryKeyPosition", as the entities declare them.
         */
        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Spec example: "id INTEGER 0 1" on answers is a nullable column at primary key
            // position 1, matching the AUTOINCREMENT column with no NOT NULL. "id INTEGER 1 1" on
            // questions matches INTEGER NOT NULL with PRIMARY KEY(id). Any edit to a CREATE
            // statement must be mirrored here.
            TableInfo[] expected = {
                    table("questions", "id INTEGER 1 1", "ticket INTEGER 1 0", "number INTEGER 1 0", "block INTEGER 1 0", "category INTEGER 1 0", "text TEXT 0 0", "hint TEXT 0 0", "image_path TEXT 0 0", "right_option INTEGER 1 0"),
                    table("options", "id INTEGER 1 1", "question_id INTEGER 1 0", "text TEXT 0 0"),
                    table("topics", "id INTEGER 1 1", "weight INTEGER 1 0", "title TEXT 0 0"),
                    table("questions_topics", "id INTEGER 0 1", "question_id INTEGER 1 0", "question_category INTEGER 1 0", "question_ticket INTEGER 1 0", "question_weight INTEGER 1 0", "topic_id INTEGER 1 0"),
                    table("answers", "id INTEGER 0 1", "answered_at INTEGER 1 0", "question_id INTEGER 1 0", "scenario INTEGER 1 0", "option INTEGER 1 0", "category INTEGER 1 0", "is_right INTEGER 1 0"),
                    table("exam_stats", "id INTEGER 0 1", "started_at INTEGER 1 0", "state INTEGER 1 0", "category INTEGER 1 0"),
                    table("marathon_stats", "id INTEGER 0 1", "started_at INTEGER 1 0", "answers_count INTEGER 1 0", "category INTEGER 1 0", "timed INTEGER 1 0"),
                    table("question_stats", "id INTEGER 0 1", "scenario INTEGER 1 0", "question_id INTEGER 1 0", "answers_count INTEGER 1 0", "right_count INTEGER 1 0", "right_in_a_row INTEGER 1 0"),
                    table("question_weight", "id INTEGER 1 1", "right_in_a_row INTEGER 1 0", "weight REAL 1 0"),
                    table("favorites", "id INTEGER 1 1"),
                    table("data_version", "id INTEGER 1 1", "version INTEGER 1 0")};
            // Tables are checked in order and the first mismatch stops the loop. It returns a
            // failed result whose message shows the expected and the found TableInfo; only when
            // all eleven match is the result valid.
            for (TableInfo info : expected) {
                TableInfo found = TableInfo.read(db, info.name);
                if (!info.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, info.name + "\n Expected:\n" + info + "\n Found:\n" + found);
                }
            }
            return new RoomOpenHelper.ValidationResult(true, null);
        }

        /**
         * Splits each spec on single spaces into name, type, not-null flag and primary key
         * position. For example, "weight REAL 1 0" gives column weight, type REAL, not null, not
         * part of the key. Only the exact flag "1" means not null. A spec with fewer than four
         * parts throws ArrayIndexOutOfBoundsException, and a non-numeric position throws
         * NumberFormatException. The table gets empty foreign key and index sets.
         */
        static TableInfo table(String name, String... columns) {
            HashMap<String, TableInfo.Column> map = new HashMap<>();
            for (String column : columns) {
                String[] part = column.split(" ");
                // No default value is expected, and the column counts as created from an entity.
                map.put(part[0], new TableInfo.Column(part[0], part[1], part[2].equals("1"), Integer.parseInt(part[3]), null, TableInfo.CREATED_FROM_ENTITY));
            }
            return new TableInfo(name, map, new HashSet<>(), new HashSet<>());
        }
    }
}

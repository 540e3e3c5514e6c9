package ru.ixsalix.pdd.bileti.data.db;

import android.content.Context;

import androidx.appcompat.app.n_2;

import b1.d_2;
import b1.o_2;

import bundle.BundleBuilder;

import c5.y_2;

import app.db.dao.AnswerDao;
import app.db.dao.PenaltyStore;
import app.db.dao.QuestionDao;
import app.db.dao.QuestionDao2;
import app.db.dao.QuestionWeightDao;
import app.db.dao.SettingsStore;
import app.db.dao.StatsDao;
import app.db.dao.StatsStore;

import database.QuestionTopicAdapter;

import f1.f_2;

import persistence.OpenCallback;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation. Each DAO is created lazily, at most once per database instance,
 * using double-checked locking on this object.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Fields are volatile so the unsynchronized fast-path read in each getter sees a fully
     * constructed DAO published by another thread.
     */
    public volatile AnswerDao questionDao;
    public volatile QuestionWeightDao answerDao;
    public volatile StatsDao statsDao;
    public volatile QuestionDao2 favoriteDao;
    public volatile StatsStore versionDao;
    public volatile SettingsStore weightDao;
    public volatile QuestionDao questionStatsDao;

    @Override
    public final QuestionWeightDao getAnswerDao() {
        QuestionWeightDao questionWeightDao;
        // Fast path: once the DAO exists, no lock is taken.
        if (this.answerDao != null) {
            return this.answerDao;
        }
        synchronized (this) {
            // Re-check under the lock, because another thread may have created the DAO between the
            // first check and acquiring the lock.
            if (this.answerDao == null) {
                this.answerDao = new QuestionWeightDao(this);
            }
            questionWeightDao = this.answerDao;
        }
        return questionWeightDao;
    }

    @Override
    public final AnswerDao getQuestionDao() {
        AnswerDao answerDao;
        if (this.questionDao != null) {
            return this.questionDao;
        }
        synchronized (this) {
            if (this.questionDao == null) {
                this.questionDao = new AnswerDao(this);
            }
            answerDao = this.questionDao;
        }
        return answerDao;
    }

    @Override
    public final o_2 createInvalidationTracker() {
        // Every table any DAO reads or writes must appear here, or observers of that table are
        // never notified of changes. The two empty maps mean no shadow tables and no views.
        return new o_2(this, new HashMap(0), new HashMap(0), "questions", "options", "topics", "questions_topics", "answers", "exam_stats", "marathon_stats", "question_stats", "question_weight", "favorites", "data_version");
    }

    @Override
    public final f_2 createOpenHelper(d_2 databaseConfiguration) {
        // The open callback handles creation, migration and validation of the schema when the
        // helper opens the file.
        OpenCallback openCallback = new OpenCallback(databaseConfiguration, new n_2(this));
        Context context = databaseConfiguration.a;
        y_2.i(context, "context");
        return new QuestionTopicAdapter(context, databaseConfiguration.b, openCallback, false, false);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        // No automatic migrations are declared, so any schema change has to be handled by the open
        // callback.
        return Arrays.asList(new BundleBuilder[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each DAO type maps to an empty list, so none of them needs a type converter supplied at
        // build time.
        HashMap hashMap = new HashMap();
        Class cls = AnswerDao.class;
        List list = Collections.EMPTY_LIST;
        hashMap.put(cls, list);
        hashMap.put(QuestionWeightDao.class, list);
        hashMap.put(StatsDao.class, list);
        hashMap.put(QuestionDao2.class, list);
        hashMap.put(StatsStore.class, list);
        hashMap.put(SettingsStore.class, list);
        hashMap.put(PenaltyStore.class, list);
        return hashMap;
    }

    @Override
    public final PenaltyStore getQuestionStatsDao() {
        // The field type and the declared return type differ. This relies on QuestionDao being
        // assignable to PenaltyStore.
        QuestionDao questionDao;
        if (this.questionStatsDao != null) {
            return this.questionStatsDao;
        }
        synchronized (this) {
            if (this.questionStatsDao == null) {
                this.questionStatsDao = new QuestionDao(this);
            }
            questionDao = this.questionStatsDao;
        }
        return questionDao;
    }

    @Override
    public final QuestionDao2 getFavoriteDao() {
        QuestionDao2 questionDao2;
        if (this.favoriteDao != null) {
            return this.favoriteDao;
        }
        synchronized (this) {
            if (this.favoriteDao == null) {
                this.favoriteDao = new QuestionDao2(this);
            }
            questionDao2 = this.favoriteDao;
        }
        return questionDao2;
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
    public final SettingsStore getWeightDao() {
        SettingsStore settingsStore;
        if (this.weightDao != null) {
            return this.weightDao;
        }
        synchronized (this) {
            if (this.weightDao == null) {
                this.weightDao = new SettingsStore(this);
            }
            settingsStore = this.weightDao;
        }
        return settingsStore;
    }

    @Override
    public final StatsStore getVersionDao() {
        StatsStore statsStore;
        if (this.versionDao != null) {
            return this.versionDao;
        }
        synchronized (this) {
            if (this.versionDao == null) {
                this.versionDao = new StatsStore(this);
            }
            statsStore = this.versionDao;
        }
        return statsStore;
    }
}

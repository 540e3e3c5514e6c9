package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import achievements.ActivityDataSource;

import achievements.AchievementManager;
import achievements.AssetSource;
import analytics.AnalyticsTracker;
import app.db.dao.AnswerDao;
import app.db.dao.ContentStore;
import app.db.dao.QuestionsAndFavoritesDao;
import app.db.dao.QuestionWeightDao;
import app.db.dao.SettingsStore;
import app.db.dao.StatsDao;
import app.db.dao.TopicsDao;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.ixsalix.pdd.bileti.data.db.AppDatabase;
import y8.DonationUseCase;

public final class AppComponent implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, AppEntryPoint, GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    public Provider provider0;
    public Provider provider1;
    public Provider provider2;
    public Provider provider3;
    public Provider provider4;
    public Provider provider5;
    public Provider provider6;
    public Provider provider7;
    public Provider provider8;
    public Provider provider9;
    public Provider provider10;
    public Provider provider11;
    public Provider<DonationUseCase> donationUseCase;
    public Provider<AchievementManager> achievementManager;
    public Provider<AnalyticsTracker> adsManager;
    public Provider<SettingsStore> settingsStore;
    public Provider<AppDatabase> appDatabase;
    public Provider<TopicsDao> topicsDao;
    public Provider<StatsDao> statsDao;
    public Provider<AnswerDao> answerDao;
    public Provider<AssetSource> assetSource;
    public Provider<QuestionsAndFavoritesDao> questionsAndFavoritesDao;
    public Provider<QuestionWeightDao> questionWeightDao;
    public Provider<ContentStore> contentStore;
    public final AppComponent self = this;
    public final ApplicationContextModule module;

    public AppComponent(ApplicationContextModule module) {
        this.module = module;
        // Each SingletonProvider gets this component and its own index. The providers are built
        // once here, with provider4 created before provider3.
        this.provider0 = DoubleCheck.provider(new SingletonProvider<>(this, 0));
        this.provider1 = DoubleCheck.provider(new SingletonProvider<>(this, 1));
        this.provider2 = DoubleCheck.provider(new SingletonProvider<>(this, 2));
        this.provider4 = DoubleCheck.provider(new SingletonProvider<>(this, 4));
        this.provider3 = DoubleCheck.provider(new SingletonProvider<>(this, 3));
        this.provider5 = DoubleCheck.provider(new SingletonProvider<>(this, 5));
        this.provider6 = DoubleCheck.provider(new SingletonProvider<>(this, 6));
        this.provider7 = DoubleCheck.provider(new SingletonProvider<>(this, 7));
        this.provider8 = DoubleCheck.provider(new SingletonProvider<>(this, 8));
        this.provider9 = DoubleCheck.provider(new SingletonProvider<>(this, 9));
        this.provider10 = DoubleCheck.provider(new SingletonProvider<>(this, 10));
        this.provider11 = DoubleCheck.provider(new SingletonProvider<>(this, 11));
        // The names the other classes call these providers by.
        this.donationUseCase = provider0;
        this.achievementManager = provider1;
        this.adsManager = provider2;
        this.settingsStore = provider3;
        this.appDatabase = provider4;
        this.topicsDao = provider5;
        this.statsDao = provider6;
        this.answerDao = provider7;
        this.assetSource = provider8;
        this.questionsAndFavoritesDao = provider9;
        this.questionWeightDao = provider10;
        this.contentStore = provider11;
    }

    public final ActivityDataSource getAppDataProvider() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(module);
        Preconditions.checkNotNullFromProvides(context);
        // Opens the file named after the package plus "_preferences" in mode 0,
        // Context.MODE_PRIVATE. For example, package "com.example" gives
        // "com.example_preferences".
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        Preconditions.checkNotNullFromProvides(preferences);
        return new ActivityDataSource(preferences);
    }

    public final AppContext getDataRepository() {
        // Every call builds a new ActivityDataSource and a kind 3 AppContext. Nothing is cached
        // between calls.
        return new AppContext(getAppDataProvider());
    }

    /** The names the view-model and application code call these two by. */
    public final ActivityDataSource activityDataSource() {
        return getAppDataProvider();
    }

    public final AppContext appContext() {
        return getDataRepository();
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(this);
    }

}

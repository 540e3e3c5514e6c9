/*
 * Holds the application-wide dependencies as twelve providers. Each one is a DoubleCheck around a
 * SingletonProvider that knows this component and its own index, so each dependency is created at
 * most once, on its first get. The ApplicationContextModule supplies the Context from which
 * appPreferences opens shared preferences, and appContext wraps those preferences. The retained,
 * activity and fragment component classes each keep a field pointing back to this object, and
 * retainedComponentBuilder is where that chain starts.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import achievements.AppPreferences;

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
    public Provider<DonationUseCase> donationUseCase;
    public Provider<AchievementManager> achievementManager;
    public Provider<AnalyticsTracker> analyticsTracker;
    public Provider<SettingsStore> settingsStore;
    public Provider<AppDatabase> appDatabase;
    public Provider<TopicsDao> topicsDao;
    public Provider<StatsDao> statsDao;
    public Provider<AnswerDao> answerDao;
    public Provider<AssetSource> assetSource;
    public Provider<QuestionsAndFavoritesDao> questionsAndFavoritesDao;
    public Provider<QuestionWeightDao> questionWeightDao;
    public Provider<ContentStore> contentStore;
    /**
     * self is the same object as this.
     */
    public final AppComponent self = this;
    /**
     * The only source of the Context. appPreferences asks it again on every call.
     */
    public final ApplicationContextModule module;

    public AppComponent(ApplicationContextModule module) {
        this.module = module;
        // Each SingletonProvider gets this component and its own index. The providers are built
        // once here, with appDatabase (4) created before settingsStore (3).
        this.donationUseCase = DoubleCheck.provider(new SingletonProvider<>(this, 0));
        this.achievementManager = DoubleCheck.provider(new SingletonProvider<>(this, 1));
        this.analyticsTracker = DoubleCheck.provider(new SingletonProvider<>(this, 2));
        this.appDatabase = DoubleCheck.provider(new SingletonProvider<>(this, 4));
        this.settingsStore = DoubleCheck.provider(new SingletonProvider<>(this, 3));
        this.topicsDao = DoubleCheck.provider(new SingletonProvider<>(this, 5));
        this.statsDao = DoubleCheck.provider(new SingletonProvider<>(this, 6));
        this.answerDao = DoubleCheck.provider(new SingletonProvider<>(this, 7));
        this.assetSource = DoubleCheck.provider(new SingletonProvider<>(this, 8));
        this.questionsAndFavoritesDao = DoubleCheck.provider(new SingletonProvider<>(this, 9));
        this.questionWeightDao = DoubleCheck.provider(new SingletonProvider<>(this, 10));
        this.contentStore = DoubleCheck.provider(new SingletonProvider<>(this, 11));
    }

    /**
     * Builds a new AppPreferences on every call; it is not one of the twelve cached providers.
     * Both the context and the preferences pass the null check, so a null from either fails here
     * rather than later when used.
     */
    public final AppPreferences appPreferences() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(module);
        Preconditions.checkNotNullFromProvides(context);
        // Opens the file named after the package plus "_preferences". For example, package
        // "com.example" gives "com.example_preferences".
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        Preconditions.checkNotNullFromProvides(preferences);
        return new AppPreferences(preferences);
    }

    public final AppContext appContext() {
        // Every call builds a new AppPreferences and a kind 3 AppContext. Nothing is cached
        // between calls.
        return new AppContext(appPreferences());
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // This component adds no flag values, so callers always see an empty set.
        return Collections.emptySet();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Every call builds a new retained builder from this component. How many retained
        // components exist depends on how often callers ask.
        return new ActivityRetainedCBuilder(this);
    }

}

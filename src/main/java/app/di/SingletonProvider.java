/*
 * Maps each integer id to the code that builds one application-wide object, using either the
 * application context or the AppComponent. The ids that yield a DAO each call get() on the
 * component's database provider and then ask that database for the DAO. The other ids build their
 * object directly.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;

import achievements.AchievementManager;
import achievements.AssetSource;
import analytics.AnalyticsTracker;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.ixsalix.pdd.bileti.data.db.AppDatabase;
import y8.DonationUseCase;

/**
 * Builds the application-wide singletons; AppComponent wraps each id in a DoubleCheck, so each is
 * built once. The DAOs come from the one database (id 4).
 */
public final class SingletonProvider<T> implements Provider<T> {
    public final AppComponent singletonComponent;

    /**
     * Fixed when the provider is created; any value outside 0 to 11 makes get throw.
     */
    public final int id;

    public SingletonProvider(AppComponent singletonComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
        AppComponent component = this.singletonComponent;
        // The context is resolved on every call, including calls for ids that never use it.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
        switch (id) {
            case 0:
                return (T) new DonationUseCase(context);
            case 1:
                // AchievementManager receives the raw SharedPreferences held by AppPreferences,
                // not the AppPreferences wrapper.
                return (T) new AchievementManager(component.appPreferences().preferences);
            case 2:
                return (T) new AnalyticsTracker(context);
            case 3:
                // checkNotNullFromProvides throws if the database hands back null for a DAO.
                return (T) Preconditions.checkNotNullFromProvides(component.appDatabase.get().getSettingsStore());
            case 4:
                // Room opens the database by this file name, so a different name would open a
                // separate, empty database.
                return (T) Room.databaseBuilder(context, AppDatabase.class, "pdd_database").build();
            case 5:
                return (T) Preconditions.checkNotNullFromProvides(component.appDatabase.get().getTopicsDao());
            case 6:
                return (T) Preconditions.checkNotNullFromProvides(component.appDatabase.get().getStatsDao());
            case 7:
                return (T) Preconditions.checkNotNullFromProvides(component.appDatabase.get().getAnswerDao());
            case 8:
                return (T) new AssetSource(context);
            case 9:
                return (T) Preconditions.checkNotNullFromProvides(component.appDatabase.get().getQuestionsAndFavoritesDao());
            case 10:
                return (T) Preconditions.checkNotNullFromProvides(component.appDatabase.get().getQuestionWeightDao());
            case 11:
                return (T) Preconditions.checkNotNullFromProvides(component.appDatabase.get().getContentStore());
            default:
                // Reports the unknown id in the error.
                throw new AssertionError(id);
        }
    }
}

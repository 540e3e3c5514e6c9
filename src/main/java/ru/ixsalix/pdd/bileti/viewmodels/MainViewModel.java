package ru.ixsalix.pdd.bileti.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.Transformations;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.stats.CacheRepository;
import app.stats.ScoreRepository;
import app.stats.StatsSource;

import app.ui.dispatch.DispatchLambda;

import app.viewmodel.util.ViewModelUpdateCoroutine;

import analytics.AnalyticsTracker;

public final class MainViewModel extends ViewModel {
    public final ScoreRepository repository;
    public final AnalyticsTracker analyticsProvider;
    public final MutableLiveData selectedTab;
    public final MutableLiveData tabIndex;
    public final MediatorLiveData homeState;
    public final MediatorLiveData profileState;
    public final MediatorLiveData settingsState;
    public final MediatorLiveData statsState;
    public final MediatorLiveData reviewState;
    public final MediatorLiveData helpState;
    public final MediatorLiveData newsState;

    /**
     * Every derived state observes the same selectedTab, so a single tab change re-evaluates all
     * seven mediators.
     */
    public MainViewModel(ScoreRepository preferences, AnalyticsTracker analyticsProvider, StatsSource trainingSessionsRepository, StatsSource ratingRepository, StatsSource penaltiesRepository, StatsSource offlineContentManager, StatsSource syncRepository, CacheRepository newsRepository) {
        Intrinsics.checkNotNullParameter(analyticsProvider, "analyticsProvider");
        this.repository = preferences;
        this.analyticsProvider = analyticsProvider;
        // selectedTab and tabIndex both start at 0 but are separate objects, and only selectedTab
        // drives the mediators.
        this.selectedTab = new MutableLiveData(0);
        this.tabIndex = new MutableLiveData(0);
        this.homeState = (MediatorLiveData) Transformations.switchMap(this.selectedTab, (kotlin.jvm.functions.Function1) new DispatchLambda(25, trainingSessionsRepository));
        // The profile state is computed from this view model itself, unlike the others, which each
        // read their own repository.
        this.profileState = (MediatorLiveData) Transformations.switchMap(this.selectedTab, (kotlin.jvm.functions.Function1) new DispatchLambda(24, this));
        this.settingsState = (MediatorLiveData) Transformations.switchMap(this.selectedTab, (kotlin.jvm.functions.Function1) new DispatchLambda(21, ratingRepository));
        this.statsState = (MediatorLiveData) Transformations.switchMap(this.selectedTab, (kotlin.jvm.functions.Function1) new DispatchLambda(23, penaltiesRepository));
        this.reviewState = (MediatorLiveData) Transformations.switchMap(this.selectedTab, (kotlin.jvm.functions.Function1) new DispatchLambda(20, offlineContentManager));
        this.helpState = (MediatorLiveData) Transformations.switchMap(this.selectedTab, (kotlin.jvm.functions.Function1) new DispatchLambda(22, syncRepository));
        this.newsState = (MediatorLiveData) Transformations.switchMap(this.selectedTab, (kotlin.jvm.functions.Function1) new DispatchLambda(19, newsRepository));
    }

    /* The mediators under the names the main screen reads them by. */
    public final LiveData getLastTicket() {
        return homeState;
    }

    public final LiveData getRateAppState() {
        return profileState;
    }

    public final LiveData getFavoritesState() {
        return settingsState;
    }

    public final LiveData getMistakesState() {
        return statsState;
    }

    public final LiveData getReadyState() {
        return reviewState;
    }

    public final LiveData getMarathonRecord() {
        return helpState;
    }

    public final LiveData getScenario() {
        return newsState;
    }

    /** Subscribes the main screen's sections one after another (tabIndex 1..7). */
    public final void loadMainData() {
        for (int index = 1; index <= 7; index++) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ViewModelUpdateCoroutine(this, index, null));
        }
    }

    /** The name DispatchLambda reads. */
    public final ScoreRepository getRateRepository() {
        return repository;
    }
}

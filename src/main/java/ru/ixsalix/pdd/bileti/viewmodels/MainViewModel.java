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
    public final MutableLiveData reloadTrigger;
    public final MutableLiveData sectionIndex;
    public final MediatorLiveData progressState;
    public final MediatorLiveData rateState;
    public final MediatorLiveData favoritesCount;
    public final MediatorLiveData mistakesCount;
    public final MediatorLiveData readyPercent;
    public final MediatorLiveData marathonRecordState;
    public final MediatorLiveData categoryState;

    /**
     * Every derived state observes the same reloadTrigger, so a single change re-evaluates all
     * seven mediators.
     */
    public MainViewModel(ScoreRepository rateRepository, AnalyticsTracker analyticsProvider, StatsSource progressSource, StatsSource favoritesSource, StatsSource mistakesSource, StatsSource readySource, StatsSource marathonSource, CacheRepository categorySource) {
        Intrinsics.checkNotNullParameter(analyticsProvider, "analyticsProvider");
        this.repository = rateRepository;
        this.analyticsProvider = analyticsProvider;
        // reloadTrigger and sectionIndex both start at 0 but are separate objects, and only reloadTrigger
        // drives the mediators.
        this.reloadTrigger = new MutableLiveData(0);
        this.sectionIndex = new MutableLiveData(0);
        this.progressState = (MediatorLiveData) Transformations.switchMap(this.reloadTrigger, (kotlin.jvm.functions.Function1) new DispatchLambda(25, progressSource));
        // The rate-app state is computed from this view model itself, unlike the others, which each
        // read their own repository.
        this.rateState = (MediatorLiveData) Transformations.switchMap(this.reloadTrigger, (kotlin.jvm.functions.Function1) new DispatchLambda(24, this));
        this.favoritesCount = (MediatorLiveData) Transformations.switchMap(this.reloadTrigger, (kotlin.jvm.functions.Function1) new DispatchLambda(21, favoritesSource));
        this.mistakesCount = (MediatorLiveData) Transformations.switchMap(this.reloadTrigger, (kotlin.jvm.functions.Function1) new DispatchLambda(23, mistakesSource));
        this.readyPercent = (MediatorLiveData) Transformations.switchMap(this.reloadTrigger, (kotlin.jvm.functions.Function1) new DispatchLambda(20, readySource));
        this.marathonRecordState = (MediatorLiveData) Transformations.switchMap(this.reloadTrigger, (kotlin.jvm.functions.Function1) new DispatchLambda(22, marathonSource));
        this.categoryState = (MediatorLiveData) Transformations.switchMap(this.reloadTrigger, (kotlin.jvm.functions.Function1) new DispatchLambda(19, categorySource));
    }

    /* The mediators under the names the main screen reads them by. */
    public final LiveData getSolvedProgress() {
        return progressState;
    }

    public final LiveData getRateAppState() {
        return rateState;
    }

    public final LiveData getFavoritesState() {
        return favoritesCount;
    }

    public final LiveData getMistakesState() {
        return mistakesCount;
    }

    public final LiveData getReadyState() {
        return readyPercent;
    }

    public final LiveData getMarathonRecord() {
        return marathonRecordState;
    }

    public final LiveData getCategoryEvents() {
        return categoryState;
    }

    /** Subscribes the main screen's sections one after another (sectionIndex 1..7). */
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

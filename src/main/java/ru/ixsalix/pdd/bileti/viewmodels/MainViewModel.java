/*
 * Builds the main screen's derived states, each a switchMap over one shared reloadTrigger. Each
 * switchMap's function turns the trigger value into a LiveData read from one injected source, or
 * from this view model for the rate-app state. Setting reloadTrigger makes every mediator drop its
 * previous inner source and subscribe to a freshly built one, but each recomputes only while it
 * has an active observer. loadMainData separately launches seven coroutines on the main
 * dispatcher, one per section number.
 */
package ru.ixsalix.pdd.bileti.viewmodels;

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
    public final ScoreRepository rateRepository;
    public final AnalyticsTracker analyticsProvider;
    public final MutableLiveData reloadTrigger;
    public final MutableLiveData sectionIndex;
    public final MediatorLiveData solvedProgress;
    public final MediatorLiveData rateAppState;
    public final MediatorLiveData favoritesState;
    public final MediatorLiveData mistakesState;
    public final MediatorLiveData readyState;
    public final MediatorLiveData marathonRecord;
    public final MediatorLiveData categoryEvents;

    /**
     * Every derived state observes the same reloadTrigger, so a single change re-evaluates all
     * seven mediators.
     */
    public MainViewModel(ScoreRepository rateRepository, AnalyticsTracker analyticsProvider, StatsSource progressSource, StatsSource favoritesSource, StatsSource mistakesSource, StatsSource readySource, StatsSource marathonSource, CacheRepository categorySource) {
        // Only analyticsProvider is null-checked; the sources are stored or captured as they are
        // given.
        Intrinsics.checkNotNullParameter(analyticsProvider, "analyticsProvider");
        this.rateRepository = rateRepository;
        this.analyticsProvider = analyticsProvider;
        // reloadTrigger and sectionIndex both start at 0 but are separate objects, and only reloadTrigger
        // drives the mediators.
        this.reloadTrigger = new MutableLiveData(0);
        this.sectionIndex = new MutableLiveData(0);
        // switchMap returns a MediatorLiveData at runtime, which is why the cast holds. The
        // DispatchLambda is called on the main thread with the new trigger value each time the
        // trigger changes.
        this.solvedProgress = (MediatorLiveData) Transformations.switchMap(this.reloadTrigger, (kotlin.jvm.functions.Function1) new DispatchLambda(25, progressSource));
        // The rate-app state is computed from this view model itself, unlike the others, which each
        // read their own repository.
        this.rateAppState = (MediatorLiveData) Transformations.switchMap(this.reloadTrigger, (kotlin.jvm.functions.Function1) new DispatchLambda(24, this));
        this.favoritesState = (MediatorLiveData) Transformations.switchMap(this.reloadTrigger, (kotlin.jvm.functions.Function1) new DispatchLambda(21, favoritesSource));
        this.mistakesState = (MediatorLiveData) Transformations.switchMap(this.reloadTrigger, (kotlin.jvm.functions.Function1) new DispatchLambda(23, mistakesSource));
        this.readyState = (MediatorLiveData) Transformations.switchMap(this.reloadTrigger, (kotlin.jvm.functions.Function1) new DispatchLambda(20, readySource));
        this.marathonRecord = (MediatorLiveData) Transformations.switchMap(this.reloadTrigger, (kotlin.jvm.functions.Function1) new DispatchLambda(22, marathonSource));
        this.categoryEvents = (MediatorLiveData) Transformations.switchMap(this.reloadTrigger, (kotlin.jvm.functions.Function1) new DispatchLambda(19, categorySource));
    }

    /** Subscribes the main screen's sections one after another (sectionIndex 1..7). */
    public final void loadMainData() {
        // Seven launches, for index 1 through 7, each in a new scope on the main dispatcher. None
        // waits for another, so their completion order depends on what ViewModelUpdateCoroutine
        // does.
        for (int index = 1; index <= 7; index++) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ViewModelUpdateCoroutine(this, index, null));
        }
    }
}

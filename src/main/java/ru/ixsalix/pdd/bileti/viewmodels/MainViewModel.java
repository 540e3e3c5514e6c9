package ru.ixsalix.pdd.bileti.viewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import c5.y_2;

import app.stats.CacheRepository;
import app.stats.ScoreRepository;
import app.stats.StatsLiveData;

import app.ui.dispatch.DispatchLambda;

import u6.CoroutineUtils;

import x8.AdsManager;

public final class MainViewModel extends ViewModel {
    public final ScoreRepository repository;
    public final AdsManager analyticsProvider;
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
    public MainViewModel(ScoreRepository preferences, AdsManager analyticsProvider, StatsLiveData trainingSessionsRepository, StatsLiveData ratingRepository, StatsLiveData penaltiesRepository, StatsLiveData offlineContentManager, StatsLiveData syncRepository, CacheRepository newsRepository) {
        y_2.i(analyticsProvider, "analyticsProvider");
        this.repository = preferences;
        this.analyticsProvider = analyticsProvider;
        // selectedTab and tabIndex both start at 0 but are separate objects, and only selectedTab
        // drives the mediators.
        this.selectedTab = new MutableLiveData(0);
        this.tabIndex = new MutableLiveData(0);
        this.homeState = CoroutineUtils.g0(this.selectedTab, new DispatchLambda(25, trainingSessionsRepository));
        // The profile state is computed from this view model itself, unlike the others, which each
        // read their own repository.
        this.profileState = CoroutineUtils.g0(this.selectedTab, new DispatchLambda(24, this));
        this.settingsState = CoroutineUtils.g0(this.selectedTab, new DispatchLambda(21, ratingRepository));
        this.statsState = CoroutineUtils.g0(this.selectedTab, new DispatchLambda(23, penaltiesRepository));
        this.reviewState = CoroutineUtils.g0(this.selectedTab, new DispatchLambda(20, offlineContentManager));
        this.helpState = CoroutineUtils.g0(this.selectedTab, new DispatchLambda(22, syncRepository));
        this.newsState = CoroutineUtils.g0(this.selectedTab, new DispatchLambda(19, newsRepository));
    }
}

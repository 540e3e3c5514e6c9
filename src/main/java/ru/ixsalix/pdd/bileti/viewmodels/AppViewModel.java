package ru.ixsalix.pdd.bileti.viewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.EmitLambda;
import androidx.lifecycle.FunctionObserver;

import kotlin.jvm.internal.Intrinsics;

import achievements.AchievementManager;

import app.stats.CacheRepository;
import app.stats.NoAchievement;


import app.ui.dispatch.DispatchLambda;

import y8.DonationUseCase;

import analytics.AnalyticsTracker;

/**
 * Holds the premium and purchase state shared across screens, and exposes achievementUpdates as the
 * merge of the achievement unlock stream.
 */
public final class AppViewModel extends ViewModel {
    public final DonationUseCase billingManager;
    public final AnalyticsTracker analyticsProvider;
    public final MutableLiveData pendingPurchase;
    public final MutableLiveData purchaseResult;
    public final MutableLiveData productDetails;
    public final MutableLiveData isPremium;
    public final MutableLiveData extraQuestionsAccepted;
    public final MediatorLiveData achievementUpdates;

    public AppViewModel(DonationUseCase billingManager, CacheRepository cacheRepository, AnalyticsTracker analyticsProvider) {
        Intrinsics.checkNotNullParameter(billingManager, "billingManager");
        Intrinsics.checkNotNullParameter(analyticsProvider, "analyticsProvider");
        this.billingManager = billingManager;
        this.analyticsProvider = analyticsProvider;
        this.pendingPurchase = new MutableLiveData(null);
        this.purchaseResult = new MutableLiveData(null);
        this.productDetails = new MutableLiveData(null);
        this.isPremium = new MutableLiveData(false);
        this.extraQuestionsAccepted = new MutableLiveData(false);
        billingManager.connect(productDetails, isPremium, purchaseResult, pendingPurchase);
        this.achievementUpdates = new MediatorLiveData();
        // The intermediate mediator starts at NoAchievement, so achievementUpdates has a value before any
        // unlock event arrives.
        final MediatorLiveData unlockStates = new MediatorLiveData();
        unlockStates.setValue(NoAchievement.INSTANCE);
        // Unlock events come from the achievement manager held inside the cache repository, not
        // from the billing manager.
        final MutableLiveData unlockEvents = ((AchievementManager) cacheRepository.source.dependency).getUnlockEvent();
        unlockStates.addSource(unlockEvents, new FunctionObserver(new EmitLambda(unlockStates, 2), 4));
        final DispatchLambda dispatchLambda = new DispatchLambda(18, this);
        // achievementUpdates only observes unlockStates, so it updates only while it has an active observer,
        // as LiveData mediators do.
        this.achievementUpdates.addSource(unlockStates, new FunctionObserver(dispatchLambda, 1));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.billingManager.getClass();
    }
}

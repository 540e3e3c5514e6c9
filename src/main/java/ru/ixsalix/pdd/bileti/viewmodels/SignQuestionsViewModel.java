/*
 * Runs a sign quiz. load fetches questions once on the IO dispatcher into questionsLiveData, and a
 * SignQuestionsObserver receives each state and fills questions. resultData is created once per
 * view model with a first argument of 100. signState and indexState start at null and 0 for
 * callers to update, and currentIndex is a plain field.
 */
package ru.ixsalix.pdd.bileti.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import app.stats.SignQuestionsLoading;
import app.stats.SignTestUseCase;
import app.viewmodel.util.SignQuestionsObserver;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

import ru.ixsalix.pdd.bileti.domain.ResultData;

import analytics.AnalyticsTracker;

public final class SignQuestionsViewModel extends ViewModel {
    public final SignTestUseCase questionStore;
    public final AnalyticsTracker analyticsProvider;
    public final ResultData resultData;
    public final MutableLiveData signState;
    public final MutableLiveData indexState;
    public final ArrayList<exam.model.SignQuestion> questions;
    public int currentIndex;
    public LiveData questionsLiveData;

    public SignQuestionsViewModel(SignTestUseCase questionStore, AnalyticsTracker analyticsProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsProvider, "analyticsProvider");
        this.questionStore = questionStore;
        this.analyticsProvider = analyticsProvider;
        // The first argument 100 is passed as shown; the later arguments are the defaults.
        this.resultData = new ResultData(100, null, null, 0, 0, 0, false, null, null, null, null, 0, false);
        this.signState = new MutableLiveData(null);
        this.indexState = new MutableLiveData(0);
        this.questions = new ArrayList();
    }

    /** Builds the 20 sign questions once; SignQuestionsObserver fills questions. */
    public final void load() {
        // Later calls return at once, so the load runs and the observer is registered at most once
        // per view model.
        if (this.questionsLiveData != null) {
            return;
        }
        MutableLiveData liveData = new MutableLiveData(SignQuestionsLoading.INSTANCE);
        this.questionsLiveData = liveData;
        // observeForever must be called on the main thread and delivers the current loading state
        // right away. The observer stays registered with no lifecycle owner to remove it.
        liveData.observeForever(new SignQuestionsObserver(this));
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> this.questionStore.load(liveData, continuation));
    }
}

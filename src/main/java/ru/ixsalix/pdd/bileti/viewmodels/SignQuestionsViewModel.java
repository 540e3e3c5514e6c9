package ru.ixsalix.pdd.bileti.viewmodels;

import a5.ProviderCache;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y_2;

import java.util.ArrayList;

import ru.ixsalix.pdd.bileti.domain.ResultData;

import x8.AdsManager;

public final class SignQuestionsViewModel extends ViewModel {
    public final ProviderCache questionStore;
    public final AdsManager analyticsProvider;
    public final ResultData resultData;
    public final MutableLiveData signState;
    public final MutableLiveData indexState;
    public final ArrayList selectedAnswers;
    /**
     * Index into the sign questions, starting at 0 like indexState.
     */
    public int currentIndex;
    public y_2 currentState;

    public SignQuestionsViewModel(ProviderCache questionStore, AdsManager analyticsProvider) {
        c5.y_2.i(analyticsProvider, "analyticsProvider");
        this.questionStore = questionStore;
        this.analyticsProvider = analyticsProvider;
        // The first argument 100 and the flag 8190 are passed as shown. The flag marks which later
        // arguments take their defaults.
        this.resultData = new ResultData(100, null, null, 0, 0, 0, false, null, null, null, null, 0, false, 8190, null);
        this.signState = new MutableLiveData(null);
        this.indexState = new MutableLiveData(0);
        this.selectedAnswers = new ArrayList();
    }
}

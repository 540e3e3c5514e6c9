/*
 * Exposes the topics stream from TopicsLiveData unchanged, obtained once at construction.
 */
package ru.ixsalix.pdd.bileti.viewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import app.stats.TopicsLiveData;

public final class TopicsViewModel extends ViewModel {
    public final MediatorLiveData topics;

    public TopicsViewModel(TopicsLiveData topicsUseCase) {
        this.topics = topicsUseCase.getTopicsLiveData();
    }
}

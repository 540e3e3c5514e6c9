package ru.ixsalix.pdd.bileti.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import c5.y_2;

import app.stats.CacheRepository;
import app.stats.PenaltiesInitial;
import app.stats.PenaltiesLoader;

import u6.CoroutineUtils;

import v7.DispatcherProvider;

public final class PenaltiesViewModel extends ViewModel {
    public final MutableLiveData penaltiesState;

    /**
     * The load starts on the IO dispatcher in the constructor, so observers first see
     * PenaltiesInitial until the loader writes its result.
     */
    public PenaltiesViewModel(CacheRepository fineRepository) {
        MutableLiveData mutableStateFlow = new MutableLiveData(PenaltiesInitial.INSTANCE);
        y_2.D(CoroutineUtils.a(DispatcherProvider.io), null, new PenaltiesLoader(fineRepository, mutableStateFlow, null), 3);
        this.penaltiesState = mutableStateFlow;
    }
}

package ru.ixsalix.pdd.bileti.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.stats.CacheRepository;
import app.stats.PenaltiesLoading;
import app.stats.PenaltiesLoader;

import kotlin.coroutines.EmptyCoroutineContext;


public final class PenaltiesViewModel extends ViewModel {
    public final MutableLiveData penaltiesState;

    /**
     * The load starts on the IO dispatcher in the constructor, so observers first see
     * PenaltiesLoading until the loader writes its result.
     */
    public PenaltiesViewModel(CacheRepository fineRepository) {
        MutableLiveData penaltiesState = new MutableLiveData(PenaltiesLoading.INSTANCE);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PenaltiesLoader(fineRepository, penaltiesState));
        this.penaltiesState = penaltiesState;
    }
}

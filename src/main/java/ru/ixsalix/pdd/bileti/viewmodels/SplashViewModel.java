package ru.ixsalix.pdd.bileti.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import c5.y_2;

import achievements.ActivityDataSource;

import app.stats.CacheRepository;
import app.stats.NoAnswers;
import app.stats.SeedQuestionsJob;
import app.stats.TimestampedHolder;

import u6.CoroutineUtils;

import v7.DispatcherProvider;

public final class SplashViewModel extends ViewModel {
    public final MutableLiveData dataState;
    public final MutableLiveData loadingFlag;
    public final boolean isDarkMode;

    public SplashViewModel(TimestampedHolder timeProvider, CacheRepository preferences) {
        MutableLiveData mutableStateFlow = new MutableLiveData(NoAnswers.INSTANCE);
        // Seeding runs on the IO dispatcher, so dataState is NoAnswers until the job writes to it.
        y_2.D(CoroutineUtils.a(DispatcherProvider.io), null, new SeedQuestionsJob(timeProvider, mutableStateFlow, null), 3);
        this.dataState = mutableStateFlow;
        this.loadingFlag = new MutableLiveData(false);
        // The preference maps to night mode 2 or 1 and is then compared with 2, so the result is
        // just the stored boolean, false when unset.
        this.isDarkMode = (((ActivityDataSource) preferences.source.value).prefs.getBoolean("pref_dark_mode", false) ? 2 : 1) == 2;
    }
}

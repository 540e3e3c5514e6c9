/*
 * Starts question seeding on the IO dispatcher as soon as the view model is built and exposes the
 * seeding progress through dataState. It also reads the dark-mode preference once into isDarkMode,
 * and loadingFlag starts at false.
 */
package ru.ixsalix.pdd.bileti.viewmodels;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import achievements.AppPreferences;

import app.stats.CacheRepository;
import app.stats.SeedPending;
import app.stats.SeedQuestionsJob;
import app.stats.TimestampedHolder;



public final class SplashViewModel extends ViewModel {
    public final MutableLiveData dataState;
    public final MutableLiveData loadingFlag;
    public final boolean isDarkMode;

    public SplashViewModel(TimestampedHolder timeProvider, CacheRepository preferences) {
        MutableLiveData dataState = new MutableLiveData(SeedPending.INSTANCE);
        // Seeding runs on the IO dispatcher, so dataState is SeedPending until the job writes to it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeedQuestionsJob(timeProvider, dataState));
        this.dataState = dataState;
        this.loadingFlag = new MutableLiveData(false);
        // The preference is mapped to a night-mode constant and compared back, so isDarkMode
        // equals the stored boolean and is false when the key is absent.
        this.isDarkMode = (((AppPreferences) preferences.source.dependency).preferences.getBoolean("pref_dark_mode", false) ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO) == AppCompatDelegate.MODE_NIGHT_YES;
    }
}

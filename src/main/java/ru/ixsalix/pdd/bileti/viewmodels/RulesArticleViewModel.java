/*
 * Loads one rules article on the IO dispatcher for each start call and exposes its progress
 * through contentLiveData, which stays null until the first call.
 */
package ru.ixsalix.pdd.bileti.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import exam.model.RuleType;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.stats.RulesHolder;
import app.stats.RulesHtmlLoader;
import app.stats.RulesLoadingState;

public final class RulesArticleViewModel extends ViewModel {
    public final RulesHolder repository;
    public LiveData contentLiveData;

    public RulesArticleViewModel(RulesHolder articleRepository) {
        this.repository = articleRepository;
    }

    /** Loads an article of the given type and position; contentLiveData carries its state. */
    public final void start(RuleType type, int position, boolean isDarkTheme) {
        // Each call swaps in a fresh LiveData that starts at the loading state, so observers must
        // read contentLiveData again after start. A previous loader keeps writing only to its own
        // LiveData.
        MutableLiveData liveData = new MutableLiveData(RulesLoadingState.INSTANCE);
        this.contentLiveData = liveData;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RulesHtmlLoader(this.repository, type, position, isDarkTheme, liveData));
    }
}

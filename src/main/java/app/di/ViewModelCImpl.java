/*
 * Exposes fourteen view-model providers to Hilt's view model factory as a map keyed by fully
 * qualified class name. The constructor creates one SwitchingProvider per view model. Each
 * provider calls back into questionsRepository() and statsRepository() to build repositories from
 * the application component's preferences and DAO providers. getHiltViewModelMap() builds a new
 * map on each call, but its values are the provider objects created in the constructor.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.stats.QuestionsRepository;
import app.stats.StatsRepository;

import app.mapper.OptionMapper;
import app.mapper.QuestionMapper;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Source of every DAO, preference and singleton lookup in the repository factories below; it
     * is also passed to each SwitchingProvider.
     */
    public final AppComponent singletonComponent;

    /**
     * One provider per view model, created once in the constructor and returned as map values on
     * every getHiltViewModelMap() call.
     */
    public SwitchingProvider appViewModel;
    public SwitchingProvider donationViewModel;
    public SwitchingProvider mainViewModel;
    public SwitchingProvider penaltiesViewModel;
    public SwitchingProvider questionsViewModel;
    public SwitchingProvider resultViewModel;
    public SwitchingProvider rulesArticleViewModel;
    public SwitchingProvider signCardsViewModel;
    public SwitchingProvider signQuestionsViewModel;
    public SwitchingProvider signsListViewModel;
    public SwitchingProvider splashViewModel;
    public SwitchingProvider statsViewModel;
    public SwitchingProvider ticketsViewModel;
    public SwitchingProvider topicsViewModel;

    /**
     * The retainedComponent argument is not read. Ids 0 to 13 here must stay in step with the cases
     * in SwitchingProvider.get(); renumbering one side alone hands out the wrong view model.
     */
    public ViewModelCImpl(AppComponent singletonComponent, ActivityRetainedCImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        // Passing this before the constructor finishes works because SwitchingProvider's
        // constructor only stores it and reads it later, in get().
        appViewModel = new SwitchingProvider(singletonComponent, this, 0);
        donationViewModel = new SwitchingProvider(singletonComponent, this, 1);
        mainViewModel = new SwitchingProvider(singletonComponent, this, 2);
        penaltiesViewModel = new SwitchingProvider(singletonComponent, this, 3);
        questionsViewModel = new SwitchingProvider(singletonComponent, this, 4);
        resultViewModel = new SwitchingProvider(singletonComponent, this, 5);
        rulesArticleViewModel = new SwitchingProvider(singletonComponent, this, 6);
        signCardsViewModel = new SwitchingProvider(singletonComponent, this, 7);
        signQuestionsViewModel = new SwitchingProvider(singletonComponent, this, 8);
        signsListViewModel = new SwitchingProvider(singletonComponent, this, 9);
        splashViewModel = new SwitchingProvider(singletonComponent, this, 10);
        statsViewModel = new SwitchingProvider(singletonComponent, this, 11);
        ticketsViewModel = new SwitchingProvider(singletonComponent, this, 12);
        topicsViewModel = new SwitchingProvider(singletonComponent, this, 13);
    }

    /**
     * Returns a new QuestionsRepository on every call, with a new QuestionMapper each time; the DAOs are fetched
     * from the application component's providers.
     */
    public final QuestionsRepository questionsRepository() {
        // The stats DAO comes from the same provider that statsRepository() uses, so both
        // repositories reach it through one lookup path.
        return new QuestionsRepository(singletonComponent.appPreferences(), singletonComponent.questionsAndFavoritesDao.get(), singletonComponent.statsDao.get(), singletonComponent.questionWeightDao.get(), new QuestionMapper(new OptionMapper()));
    }

    /**
     * Also builds a new StatsRepository per call, so callers that want one shared instance must keep the
     * result themselves.
     */
    public final StatsRepository statsRepository() {
        // The argument order follows the StatsRepository constructor: one direct call,
        // appPreferences(), followed by five provider lookups.
        return new StatsRepository(singletonComponent.appPreferences(), singletonComponent.achievementManager.get(), singletonComponent.settingsStore.get(), singletonComponent.topicsDao.get(), singletonComponent.statsDao.get(), singletonComponent.answerDao.get());
    }

    /**
     * The view models by class name, the keys of ActivityCImpl.getViewModelKeys().
     */
    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // A capacity of 14 becomes a 16-slot table with a threshold of 12 at the default load
        // factor, so the thirteenth put resizes it once; the contents are unaffected.
        Map<String, Provider<ViewModel>> map = new HashMap<>(14);
        // Each key must be the view model's exact fully qualified class name, because a mismatched
        // string leaves that class with no provider in the map.
        map.put("ru.ixsalix.pdd.bileti.viewmodels.AppViewModel", appViewModel);
        map.put("ru.ixsalix.pdd.bileti.viewmodels.DonationViewModel", donationViewModel);
        map.put("ru.ixsalix.pdd.bileti.viewmodels.MainViewModel", mainViewModel);
        map.put("ru.ixsalix.pdd.bileti.viewmodels.PenaltiesViewModel", penaltiesViewModel);
        map.put("ru.ixsalix.pdd.bileti.viewmodels.QuestionsViewModel", questionsViewModel);
        map.put("ru.ixsalix.pdd.bileti.viewmodels.ResultViewModel", resultViewModel);
        map.put("ru.ixsalix.pdd.bileti.viewmodels.RulesArticleViewModel", rulesArticleViewModel);
        map.put("ru.ixsalix.pdd.bileti.viewmodels.SignCardsViewModel", signCardsViewModel);
        map.put("ru.ixsalix.pdd.bileti.viewmodels.SignQuestionsViewModel", signQuestionsViewModel);
        map.put("ru.ixsalix.pdd.bileti.viewmodels.SignsListViewModel", signsListViewModel);
        map.put("ru.ixsalix.pdd.bileti.viewmodels.SplashViewModel", splashViewModel);
        map.put("ru.ixsalix.pdd.bileti.viewmodels.StatsViewModel", statsViewModel);
        map.put("ru.ixsalix.pdd.bileti.viewmodels.TicketsViewModel", ticketsViewModel);
        map.put("ru.ixsalix.pdd.bileti.viewmodels.TopicsViewModel", topicsViewModel);
        // A fresh map is returned on each call, so changes a caller makes to it do not reach this
        // component's provider fields.
        return map;
    }
}

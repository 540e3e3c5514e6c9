/*
 * Builds one view model on each get() call, choosing the class from the switch id fixed at
 * construction. ViewModelCImpl makes one provider per id and places them in its map keyed by class
 * name, so get() is reached through that map. Dependencies held as providers on the application
 * component are fetched with get(), while repositories, use cases and wrappers are constructed new
 * on every call, mostly through the owner's statsRepository() and questionsRepository() factories.
 * Nothing is cached between calls.
 */
package app.di;

import app.stats.ScoreRepository;
import app.stats.TicketRepository;
import app.stats.QuestionSourceHolder;
import app.stats.TopicsLiveData;
import app.stats.StatsSource;
import app.stats.RulesHolder;
import app.stats.TimestampedHolder;
import app.stats.CacheRepository;

import ru.ixsalix.pdd.bileti.viewmodels.AppViewModel;
import ru.ixsalix.pdd.bileti.viewmodels.DonationViewModel;
import ru.ixsalix.pdd.bileti.viewmodels.MainViewModel;
import ru.ixsalix.pdd.bileti.viewmodels.PenaltiesViewModel;
import ru.ixsalix.pdd.bileti.viewmodels.QuestionsViewModel;
import ru.ixsalix.pdd.bileti.viewmodels.ResultViewModel;
import ru.ixsalix.pdd.bileti.viewmodels.RulesArticleViewModel;
import ru.ixsalix.pdd.bileti.viewmodels.SignCardsViewModel;
import ru.ixsalix.pdd.bileti.viewmodels.SignQuestionsViewModel;
import ru.ixsalix.pdd.bileti.viewmodels.SignsListViewModel;
import ru.ixsalix.pdd.bileti.viewmodels.SplashViewModel;
import ru.ixsalix.pdd.bileti.viewmodels.StatsViewModel;
import ru.ixsalix.pdd.bileti.viewmodels.TicketsViewModel;
import ru.ixsalix.pdd.bileti.viewmodels.TopicsViewModel;

import stats.RulesRepository;
import app.stats.ClearStatsUseCase;
import app.stats.ExamExtraQuestionsUseCase;
import app.stats.SaveAnswerUseCase;
import app.stats.SeedRepository;
import app.stats.SignTestUseCase;
import app.stats.WeightsHolder;

import javax.inject.Provider;

/**
 * Provider for the view models of one view-model component (ViewModelCImpl); the switch id picks
 * which view model get() builds.
 */
public final class SwitchingProvider implements Provider {
    /**
     * ViewModelCImpl passes its own singletonComponent here, so this field and
     * viewModelComponent.singletonComponent are one object and get() uses them interchangeably.
     */
    public final AppComponent singletonComponent;

    public final ViewModelCImpl viewModelComponent;

    /**
     * Selects the case in get(): ids 0 to 13 have cases, and any other id throws AssertionError.
     */
    public final int switchId;

    public SwitchingProvider(AppComponent singletonComponent, ViewModelCImpl viewModelComponent, int switchId) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        this.switchId = switchId;
    }

    /**
     * Every call returns a new view model with new repository objects, so two calls with the same
     * id never share a repository built here.
     */
    @Override
    public final Object get() {
        final AppComponent singleton = this.singletonComponent;
        final ViewModelCImpl owner = this.viewModelComponent;
        int id = this.switchId;
        // Each id builds one view model with its dependencies.
        switch (id) {
            // The cache repository here wraps the achievement manager in an AppContext, the same
            // construction used in case 11.
            case 0: 
                return new AppViewModel(
                        singleton.donationUseCase.get(),
                        new CacheRepository(new AppContext(owner.singletonComponent.achievementManager.get())),
                        singleton.analyticsTracker.get());
            case 1: 
                return new DonationViewModel(singleton.donationUseCase.get());
            case 2: 
                // Each StatsSource gets its own statsRepository() result, so the five instances
                // share no StatsRepository object created here.
                return new MainViewModel(
                        new ScoreRepository(owner.singletonComponent.appContext(), owner.statsRepository()),
                        singleton.analyticsTracker.get(),
                        new StatsSource(owner.statsRepository()), new StatsSource(owner.statsRepository()),
                        new StatsSource(owner.statsRepository()), new StatsSource(owner.statsRepository()), new StatsSource(owner.statsRepository()),
                        new CacheRepository(owner.singletonComponent.appContext()));
            // This CacheRepository wraps the asset source instead, unlike cases 0, 2, 10 and 11.
            case 3: 
                return new PenaltiesViewModel(new CacheRepository(new AppContext(owner.singletonComponent.assetSource.get())));
            case 4: 
                // Both QuestionSourceHolder arguments wrap separate QuestionsRepository instances, because questionsRepository()
                // builds a new one on each call.
                return new QuestionsViewModel(new QuestionSourceHolder(owner.questionsRepository()),
                        new ExamExtraQuestionsUseCase(owner.questionsRepository()),
                        new SaveAnswerUseCase(owner.statsRepository(), new WeightsHolder(owner.singletonComponent.questionWeightDao.get())),
                        new QuestionSourceHolder(owner.questionsRepository()),
                        new StatsSource(owner.statsRepository()),
                        singleton.analyticsTracker.get());
            case 5: 
                // Only this case passes the achievement manager straight through rather than
                // wrapped.
                return new ResultViewModel(singleton.achievementManager.get());
            case 6: 
                // Rules articles use a RulesRepository whose second argument is 0, while cases 7
                // to 9 pass 1; each case builds its own repository.
                return new RulesArticleViewModel(new RulesHolder(new RulesRepository(owner.singletonComponent.assetSource.get(), 0)));
            case 7: 
                return new SignCardsViewModel(new AppContext(new RulesRepository(owner.singletonComponent.assetSource.get(), 1)));
            case 8: 
                // The id-1 RulesRepository is wrapped in SignTestUseCase, and the view model also
                // receives the analytics tracker.
                return new SignQuestionsViewModel(new SignTestUseCase(new RulesRepository(owner.singletonComponent.assetSource.get(), 1)),
                        singleton.analyticsTracker.get());
            case 9: 
                return new SignsListViewModel(new AppContext(new RulesRepository(owner.singletonComponent.assetSource.get(), 1)));
            case 10: 
                // The seed repository takes both the content store and the asset source, and the
                // splash cache uses the component's appContext() as in case 2.
                return new SplashViewModel(
                        new TimestampedHolder(new SeedRepository(owner.singletonComponent.contentStore.get(), owner.singletonComponent.assetSource.get())),
                        new CacheRepository(owner.singletonComponent.appContext()));
            case 11: 
                // Eleven separate statsRepository() results go in here: seven StatsSource
                // wrappers, the ticket, topics and AppContext wrappers, and ClearStatsUseCase.
                // State kept inside one repository object is therefore not visible through the
                // others.
                return new StatsViewModel(
                        new StatsSource(owner.statsRepository()), new StatsSource(owner.statsRepository()),
                        new StatsSource(owner.statsRepository()), new StatsSource(owner.statsRepository()),
                        new StatsSource(owner.statsRepository()), new StatsSource(owner.statsRepository()),
                        new StatsSource(owner.statsRepository()),
                        new TicketRepository(owner.statsRepository()),
                        new TopicsLiveData(owner.statsRepository()),
                        new AppContext(owner.statsRepository()),
                        new CacheRepository(new AppContext(owner.singletonComponent.achievementManager.get())),
                        new ClearStatsUseCase(owner.statsRepository()));
            // The tickets and topics view models each receive a single fresh StatsRepository,
            // wrapped once.
            case 12: 
                return new TicketsViewModel(new TicketRepository(owner.statsRepository()));
            case 13: 
                return new TopicsViewModel(new TopicsLiveData(owner.statsRepository()));
            // Reached only for an id with no case above, which cannot happen for providers created
            // by ViewModelCImpl.
            default: throw new AssertionError(id);
        }
    }
}

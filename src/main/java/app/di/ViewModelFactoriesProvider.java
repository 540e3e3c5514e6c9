package app.di;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import components.ViewModelComponent;

import dagger.hilt.android.internal.managers.h_2;

import support.ComponentHolder;

import entrypoints.ViewModelEntryPoint;
import entrypoints.ViewModelFactoryEntryPoint;

import factories.AnswerRepository;

import items.ItemStatsBinding;

public final class ViewModelFactoriesProvider implements ViewModelComponent, ViewModelFactoryEntryPoint, ViewModelEntryPoint, ComponentHolder, h_2 {
    public final ViewModelFactoriesProvider self = this;
    public final AppComponent appComponent;
    public final RetainedBuilder retainedBuilder;

    public ViewModelFactoriesProvider(AppComponent component, RetainedBuilder builder) {
        this.appComponent = component;
        this.retainedBuilder = builder;
    }

    public final AnswerRepository viewModelFactories() {
        // The capacity 14, the fourteen names and the 14 passed to AnswerRepository must stay in
        // step when a view model is added or removed.
        List<String> factoryNames = new ArrayList<>(14);
        factoryNames.add("ru.ixsalix.pdd.bileti.viewmodels.AppViewModel");
        factoryNames.add("ru.ixsalix.pdd.bileti.viewmodels.DonationViewModel");
        factoryNames.add("ru.ixsalix.pdd.bileti.viewmodels.MainViewModel");
        factoryNames.add("ru.ixsalix.pdd.bileti.viewmodels.PenaltiesViewModel");
        factoryNames.add("ru.ixsalix.pdd.bileti.viewmodels.QuestionsViewModel");
        factoryNames.add("ru.ixsalix.pdd.bileti.viewmodels.ResultViewModel");
        factoryNames.add("ru.ixsalix.pdd.bileti.viewmodels.RulesArticleViewModel");
        factoryNames.add("ru.ixsalix.pdd.bileti.viewmodels.SignCardsViewModel");
        factoryNames.add("ru.ixsalix.pdd.bileti.viewmodels.SignQuestionsViewModel");
        factoryNames.add("ru.ixsalix.pdd.bileti.viewmodels.SignsListViewModel");
        factoryNames.add("ru.ixsalix.pdd.bileti.viewmodels.SplashViewModel");
        factoryNames.add("ru.ixsalix.pdd.bileti.viewmodels.StatsViewModel");
        factoryNames.add("ru.ixsalix.pdd.bileti.viewmodels.TicketsViewModel");
        factoryNames.add("ru.ixsalix.pdd.bileti.viewmodels.TopicsViewModel");

        Set<String> names;
        // With fourteen names the first two branches never run. Duplicates collapse in the
        // HashSet, and the set cannot be modified.
        if (factoryNames.isEmpty()) {
            names = Collections.emptySet();
        } else if (factoryNames.size() == 1) {
            names = Collections.singleton(factoryNames.get(0));
        } else {
            names = Collections.unmodifiableSet(new HashSet<>(factoryNames));
        }

        return new AnswerRepository(
                names,
                new ItemStatsBinding(appComponent, retainedBuilder, 0),
                14);
    }
}

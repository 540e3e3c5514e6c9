/*
 * Serves as the activity-level component: it keeps the app component and retained component it was
 * built with, and hands out view-model and fragment builders from them.
 * getHiltInternalFactoryFactory joins the set of view-model class names from getViewModelKeys with
 * a new ViewModelCBuilder to form the factory-factory. Fragment components reach the same factory
 * through FragmentCImpl. fragmentComponentBuilder passes this instance along, so every fragment
 * component built from it shares this activity's app component.
 */
package app.di;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.ui.MainActivityInjector;
import app.ui.SplashActivityInjector;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import items.ViewModelCBuilder;

public final class ActivityCImpl implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        MainActivityInjector, SplashActivityInjector {
    /**
     * self is the same object as this. It is what each new FragmentCBuilder receives as its parent
     * activity component.
     */
    public final ActivityCImpl self = this;
    public final AppComponent appComponent;
    public final ActivityRetainedCImpl retainedComponent;

    public ActivityCImpl(AppComponent component, ActivityRetainedCImpl retainedComponent) {
        this.appComponent = component;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Every call rebuilds the key set and a new view-model builder. Nothing is cached between
        // calls.
        Set<String> names = getViewModelKeys();
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                names,
                getViewModelComponentBuilder());
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder on every call, given the app and retained components this instance holds
        // and the value 0.
        return new ViewModelCBuilder(appComponent, retainedComponent, 0);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Every call returns a new builder. All fragment components from it get the same app
        // component and this activity component.
        return new FragmentCBuilder(appComponent, self);
    }

    @Override
    public final Set<String> getViewModelKeys() {
        // The capacity 14 and the fourteen names must match ViewModelCImpl's map and stay in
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
        // The size checks pick the smallest fitting set type. With the fourteen names above, only
        // the last branch runs. It gives an unmodifiable HashSet, so duplicates collapse and
        // iteration order need not match the order the names were added.
        if (factoryNames.isEmpty()) {
            names = Collections.emptySet();
        } else if (factoryNames.size() == 1) {
            names = Collections.singleton(factoryNames.get(0));
        } else {
            names = Collections.unmodifiableSet(new HashSet<>(factoryNames));
        }

        return names;
    }
}

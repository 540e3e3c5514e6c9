/*
 * Fragment-level component that serves as every fragment and view injector it implements. View
 * models come from the parent: getHiltInternalFactoryFactory forwards to the activity component. A
 * fragment therefore sees the same fourteen view-model keys and the same kind of view-model
 * builder as its activity. viewWithFragmentComponentBuilder starts a view component builder
 * without passing on either stored component.
 */
package app.di;

import app.ui.binding.PageInjector;
import app.ui.binding.PanelInjector;
import app.ui.binding.SheetInjector;
import app.ui.binding.ScreenInjector;
import app.ui.binding.ViewInjector;
import app.ui.binding.AttrsHolder;
import app.ui.binding.CardInjector;
import app.ui.binding.ListInjector;
import app.ui.binding.TabInjector;
import app.ui.binding.FormInjector;
import app.ui.binding.ItemInjector;
import app.ui.binding.DetailInjector;
import app.ui.binding.OverviewInjector;
import app.ui.binding.SectionInjector;
import app.ui.binding.ContentInjector;
import app.ui.binding.HeaderInjector;

import components.InfoFragmentInjector;
import di.TicketsFragmentInjector;
import di.TopicsFragmentInjector;
import stats.StatsFragment_GeneratedInjector;
import ui.QuestionsFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Beyond the constructor it only stores the app component and the activity component (the view-model factories)
 * for the interfaces it implements.
 */
public final class FragmentCImpl implements DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        FragmentComponent, QuestionsFragmentInjector, StatsFragment_GeneratedInjector, TicketsFragmentInjector, TopicsFragmentInjector, InfoFragmentInjector,
        PageInjector, PanelInjector, SheetInjector, ScreenInjector, ViewInjector, AttrsHolder, CardInjector, ListInjector, TabInjector,
        FormInjector, ItemInjector, DetailInjector, OverviewInjector, SectionInjector, ContentInjector, HeaderInjector {
    public final AppComponent appComponent;
    public final ActivityCImpl activityComponent;

    public FragmentCImpl(AppComponent component, ActivityCImpl activityComponent) {
        this.appComponent = component;
        this.activityComponent = activityComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new factory-factory through the activity component, with a fresh key
        // set and a new view-model builder. Nothing is shared between calls.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // The new builder gets no reference to this fragment component, its activity component or
        // the app component.
        return new ViewWithFragmentCBuilder();
    }
}

package app.di;

import dagger.hilt.android.internal.managers.a_2;
import dagger.hilt.android.internal.managers.f_2;

import retained.ActivityRetainedComponentBuilder;

import support.ComponentHolder;

import providers.ProviderUtils;

import injection.Provider;

public final class RetainedBuilder implements ActivityRetainedComponentBuilder, ComponentHolder, a_2, f_2 {
    public final AppComponent appComponent;
    public Provider provider;
    public final RetainedBuilder self = this;

    public RetainedBuilder(AppComponent component) {
        this.appComponent = component;
        // The factory is wrapped by ProviderUtils.provider once, when each builder is constructed,
        // not on each use.
        this.provider = ProviderUtils.provider(new ScopedProviderFactory());
    }
}

package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import achievements.ActivityDataSource;

import singleton.SingletonComponentBuilder;

import support.ComponentHolder;
import support.CoroutineUtils;

import dagger.hilt.android.internal.managers.d_2;

import modules.AppModule;

import providers.ProviderUtils;

import injection.Provider;

public final class AppComponent implements SingletonComponentBuilder, AppEntryPoint, ComponentHolder, d_2 {
    public Provider provider0;
    public Provider provider1;
    public Provider provider2;
    public Provider provider3;
    public Provider provider4;
    public Provider provider5;
    public Provider provider6;
    public Provider provider7;
    public Provider provider8;
    public Provider provider9;
    public Provider provider10;
    public Provider provider11;
    public final AppComponent self = this;
    public final AppModule module;

    public AppComponent(AppModule module) {
        this.module = module;
        // Each SingletonProvider gets this component and its own index. The providers are built
        // once here, with provider4 created before provider3.
        this.provider0 = ProviderUtils.provider(new SingletonProvider(this, 0));
        this.provider1 = ProviderUtils.provider(new SingletonProvider(this, 1));
        this.provider2 = ProviderUtils.provider(new SingletonProvider(this, 2));
        this.provider4 = ProviderUtils.provider(new SingletonProvider(this, 4));
        this.provider3 = ProviderUtils.provider(new SingletonProvider(this, 3));
        this.provider5 = ProviderUtils.provider(new SingletonProvider(this, 5));
        this.provider6 = ProviderUtils.provider(new SingletonProvider(this, 6));
        this.provider7 = ProviderUtils.provider(new SingletonProvider(this, 7));
        this.provider8 = ProviderUtils.provider(new SingletonProvider(this, 8));
        this.provider9 = ProviderUtils.provider(new SingletonProvider(this, 9));
        this.provider10 = ProviderUtils.provider(new SingletonProvider(this, 10));
        this.provider11 = ProviderUtils.provider(new SingletonProvider(this, 11));
    }

    public final ActivityDataSource getAppDataProvider() {
        Context context = module.context;
        CoroutineUtils.requireNonNull(context);
        // Opens the file named after the package plus "_preferences" in mode 0,
        // Context.MODE_PRIVATE. For example, package "com.example" gives
        // "com.example_preferences".
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        CoroutineUtils.requireNonNull(preferences);
        return new ActivityDataSource(preferences);
    }

    public final AppContext getDataRepository() {
        // Every call builds a new ActivityDataSource and a kind 3 AppContext. Nothing is cached
        // between calls.
        return new AppContext(getAppDataProvider());
    }

}

package util;

import android.app.Application;

import app.di.AppComponent;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Supplies the application component to BaseApplication's component manager, built once on
 * first use.
 */
public final class AppComponentSupplier implements ComponentSupplier {
    public final Application application;

    public AppComponentSupplier(Application application) {
        this.application = application;
    }

    @Override
    public final Object get() {
        // Each call builds a new component, so keeping a single instance is left to the caller.
        return new AppComponent(new ApplicationContextModule(application));
    }
}

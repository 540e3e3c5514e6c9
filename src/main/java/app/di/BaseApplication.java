/*
 * Builds the application component manager from an AppComponentSupplier and, during the first
 * onCreate only, uses the generated component to create the interstitial controller and fetch the
 * analytics tracker before the platform's own onCreate runs.
 */
package app.di;

import android.app.Application;

import ru.ixsalix.pdd.bileti.App;
import interstitial.InterstitialController;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import util.AppComponentSupplier;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new AppComponentSupplier(this));

    /**
     * Set during the first onCreate so that a repeated call skips the setup.
     */
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            // These casts require the component to be an AppComponent and the concrete application
            // class to be App; otherwise a ClassCastException is thrown.
            AppEntryPoint entryPoint = ((AppEntryPoint) generatedComponent());
            ((App) this).interstitialController = new InterstitialController(((AppComponent) entryPoint).appContext());
            ((AppComponent) entryPoint).analyticsTracker.get();
            ((AppComponent) entryPoint).appContext();
        }
        super.onCreate();
    }
}

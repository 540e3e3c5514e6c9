/*
 * Shared activity base for MainActivity and SplashActivity that wires up Hilt injection. The
 * constructor registers a context-available listener, and that listener later calls inject().
 * inject() fetches the generated component through an ActivityComponentManager that is built
 * lazily, then marks injection as done. The manager is created once, using double-checked locking
 * on a volatile field. The same component also supplies the keys and builder for a
 * HiltViewModelFactory used for default ViewModel creation.
 */
package app.ui;


import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityCImpl;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import java.util.Objects;
import java.util.Set;

import ru.ixsalix.pdd.bileti.activities.MainActivity;
import ru.ixsalix.pdd.bileti.activities.SplashActivity;

@SuppressWarnings("rawtypes")
public abstract class HiltBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * volatile, so a manager published inside the synchronized block is seen fully built by
     * threads that read it without taking the lock.
     */
    public volatile ActivityComponentManager componentManager;

    // 0 for MainActivity, otherwise SplashActivity
    public final int kind;

    /**
     * Dedicated monitor used only for creating the manager, rather than locking on the activity
     * itself.
     */
    public final Object lock = new Object();

    /**
     * Becomes true on the first inject() call; later calls skip the component lookup.
     */
    public boolean injected = false;

    public HiltBaseActivity(int kind) {
        super();
        this.kind = kind;
        // Registration has to happen in the constructor so that the listener is in place when the
        // activity's context becomes available, which is the point where inject() runs.
        registerContextListener();
    }

    private ActivityComponentManager getLazyComponentManager() {
        // The unlocked read skips locking once the manager exists; the second check inside the
        // lock stops two threads that both saw null from each building a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    switch (kind) {
                        case 0:
                            componentManager = new ActivityComponentManager(this);
                            break;
                        default:
                            componentManager = new ActivityComponentManager(this);
                            break;
                    }
                }
            }
        }
        return componentManager;
    }

    public final void inject() {
        switch (kind) {
            case 0:
                // injected is set before generatedComponent() is called, so an exception there leaves injection
                // marked done and it is not retried.
                if (!injected) {
                    injected = true;
                    // generatedComponent() builds the manager on first use, so this call can
                    // trigger its creation.
                    MainActivityInjector component = (MainActivityInjector) generatedComponent();
                    MainActivity activity = (MainActivity) this;
                    // Throws NullPointerException if generatedComponent() returned null.
                    component.getClass();
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    SplashActivityInjector component = (SplashActivityInjector) generatedComponent();
                    SplashActivity activity = (SplashActivity) this;
                    component.getClass();
                }
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (kind) {
            case 0:
                // Both branches delegate to the manager, which is created here if it does not
                // exist yet.
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (kind) {
            case 0: {
                ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
                // The entry point is cast to ActivityCImpl to reach its ViewModel keys and
                // component builder; any other implementing type would throw ClassCastException.
                ActivityCImpl hiltViewModelFactory = (ActivityCImpl) EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class);
                // The platform default factory becomes the delegate the Hilt factory wraps for
                // other ViewModels; requireNonNull throws if super returned null.
                return new HiltViewModelFactory((Set) hiltViewModelFactory.getViewModelKeys(), Objects.requireNonNull(defaultViewModelProviderFactory), hiltViewModelFactory.getViewModelComponentBuilder());
            }
            default: {
                ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
                ActivityCImpl hiltViewModelFactory = (ActivityCImpl) EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class);
                return new HiltViewModelFactory((Set) hiltViewModelFactory.getViewModelKeys(), Objects.requireNonNull(defaultViewModelProviderFactory), hiltViewModelFactory.getViewModelComponentBuilder());
            }
        }
    }

    public final void registerContextListener() {
        switch (kind) {
            case 0:
                // The listener's kind follows this activity's branch: 0 here and 1 otherwise.
                addOnContextAvailableListener(new InjectOnContextListener(this, 0));
                return;
            default:
                addOnContextAvailableListener(new InjectOnContextListener(this, 1));
        }
    }

    public final ActivityComponentManager getComponentManager() {
        switch (kind) {
            case 0:
                // The same double-checked creation as getLazyComponentManager, written inline for
                // kind 0; other kinds call that method, so both paths share one lock and one
                // field.
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            ActivityComponentManager manager;
                            switch (kind) {
                                case 0:
                                    manager = new ActivityComponentManager(this);
                                    break;
                                default:
                                    manager = new ActivityComponentManager(this);
                                    break;
                            }
                            componentManager = manager;
                        }
                    }
                }
                return componentManager;
            default:
                return getLazyComponentManager();
        }
    }

}

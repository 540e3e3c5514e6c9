/*
 * Holds one activity-retained component. It keeps the app component, builds activity components
 * that share it, and exposes one retained lifecycle object. The lifecycle comes from a
 * DoubleCheck-wrapped ScopedProviderFactory. The first getActivityRetainedLifecycle call creates a
 * RetainedLifecycleImpl, and later calls on the same instance return that same object.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.hilt.internal.GeneratedComponent;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedCImpl implements ActivityRetainedComponent, GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final AppComponent appComponent;
    /**
     * A raw Provider, so getActivityRetainedLifecycle must cast its result. Assigning a new
     * provider here would give a different lifecycle object from then on.
     */
    public Provider provider;
    public final ActivityRetainedCImpl self = this;

    public ActivityRetainedCImpl(AppComponent component) {
        this.appComponent = component;
        // The factory is wrapped by DoubleCheck.provider once, when each component is constructed,
        // not on each use.
        this.provider = DoubleCheck.provider(new ScopedProviderFactory());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Every call gives a new builder tied to this retained component through self.
        return new ActivityCBuilder(appComponent, self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) provider.get();
    }
}

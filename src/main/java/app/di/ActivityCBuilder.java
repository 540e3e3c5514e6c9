/*
 * Collects the activity for a new activity component and requires it before building. The activity
 * is only validated: build passes just the application and retained components on to
 * ActivityCImpl.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds an activity component (ActivityCImpl) under a retained component.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final AppComponent singletonComponent;
    public final ActivityRetainedCImpl retainedComponent;
    public Activity activity;

    public ActivityCBuilder(AppComponent singletonComponent, ActivityRetainedCImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final ActivityCBuilder activity(Activity activity) {
        // A null activity is rejected here, when it is set, rather than at build.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public final ActivityComponent build() {
        // Throws if activity() was never called, even though the activity itself never reaches the
        // component.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(singletonComponent, retainedComponent);
    }
}

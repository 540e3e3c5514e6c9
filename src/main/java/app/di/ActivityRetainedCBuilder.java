/*
 * Creates the activity-retained component from the application component alone. build needs no
 * other input and returns a new ActivityRetainedCImpl on each call.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Builds the activity-retained component (ActivityRetainedCImpl) under the application component.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent singletonComponent;

    public ActivityRetainedCBuilder(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final ActivityRetainedComponent build() {
        return new ActivityRetainedCImpl(singletonComponent);
    }
}

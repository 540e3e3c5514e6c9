/*
 * Collects the fragment for a new fragment component under a given activity component. The
 * fragment is only validated; just the application and activity components reach FragmentCImpl.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds a fragment component (FragmentCImpl) under an activity component.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final AppComponent singletonComponent;
    public final ActivityCImpl activityComponent;
    public Fragment fragment;

    public FragmentCBuilder(AppComponent singletonComponent, ActivityCImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentCBuilder fragment(Fragment fragment) {
        // A null fragment is rejected here, when it is set, not at build.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public final FragmentComponent build() {
        // Throws if fragment() was never called, even though the fragment itself never reaches the
        // component.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentCImpl(singletonComponent, activityComponent);
    }
}

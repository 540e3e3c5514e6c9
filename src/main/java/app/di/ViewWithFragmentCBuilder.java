/*
 * Builds components for views inside fragments. The view is checked for null when set and is
 * required at build, but the built component keeps nothing. Each build therefore yields a new,
 * empty ViewWithFragmentCImpl.
 */
package app.di;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * Builds the component of a view inside a fragment; the app's views have no members to inject.
 */
public final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    public View view;

    @Override
    public final ViewWithFragmentCBuilder view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewWithFragmentCImpl();
    }

    /**
     * Has no members, because the views injected through it need nothing.
     */
    public static final class ViewWithFragmentCImpl implements ViewWithFragmentComponent, GeneratedComponent {
    }
}

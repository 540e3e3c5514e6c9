package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

public final class ScopedProviderFactory implements Provider {

    @Override
    public final Object get() {
        // Each call builds a new RetainedLifecycleImpl; this factory keeps no state.
        return new RetainedLifecycleImpl();
    }
}

package app.di;

import components.ViewModelFactoryImpl;

import injection.Provider;

public final class ScopedProviderFactory implements Provider {

    @Override
    public final Object get() {
        // Each call builds a new ViewModelFactoryImpl; this factory keeps no state.
        return new ViewModelFactoryImpl();
    }
}

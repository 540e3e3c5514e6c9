package items;

import androidx.lifecycle.SavedStateHandle;

import app.di.AppComponent;
import app.di.ComponentImpl;
import app.di.RetainedBuilder;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Kind 0: the builder of a view-model component (ComponentImpl); HiltViewModelFactory builds one
 * component per view model.
 */
public final class ItemStatsBinding implements ViewModelComponentBuilder {
    public final AppComponent singletonComponent;
    public final RetainedBuilder retainedComponent;
    public final int kind;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ItemStatsBinding(AppComponent singletonComponent, RetainedBuilder retainedComponent, int kind) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.kind = kind;
    }

    @Override
    public final ItemStatsBinding savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public final ItemStatsBinding viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ComponentImpl(singletonComponent, retainedComponent);
    }
}

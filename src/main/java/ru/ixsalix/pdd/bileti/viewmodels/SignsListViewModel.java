/*
 * Exposes the sign list LiveData obtained from the app context at construction and holds no other
 * state.
 */
package ru.ixsalix.pdd.bileti.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.di.AppContext;

public final class SignsListViewModel extends ViewModel {
    public final MutableLiveData signs;

    public SignsListViewModel(AppContext appContext) {
        this.signs = appContext.getSigns();
    }
}

/*
 * Exposes the sign list LiveData taken from the app context, with currentIndex as a plain field
 * that starts at 0 and is set by callers.
 */
package ru.ixsalix.pdd.bileti.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.di.AppContext;

public final class SignCardsViewModel extends ViewModel {
    public final MutableLiveData cards;
    public int currentIndex;

    public SignCardsViewModel(AppContext appContext) {
        this.cards = appContext.getSigns();
    }
}

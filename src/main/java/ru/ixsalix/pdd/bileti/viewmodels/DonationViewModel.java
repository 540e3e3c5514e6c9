/*
 * Keeps the donation use case passed in at construction and throws if it is null. billingManager
 * is the only field, and callers reach the use case through it.
 */
package ru.ixsalix.pdd.bileti.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import y8.DonationUseCase;

public final class DonationViewModel extends ViewModel {
    public final DonationUseCase billingManager;

    public DonationViewModel(DonationUseCase billingManager) {
        Intrinsics.checkNotNullParameter(billingManager, "billingManager");
        this.billingManager = billingManager;
        new MutableLiveData(null);
        new MutableLiveData(null);
        new MutableLiveData(null);
        new MutableLiveData(false);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.billingManager.getClass();
    }
}

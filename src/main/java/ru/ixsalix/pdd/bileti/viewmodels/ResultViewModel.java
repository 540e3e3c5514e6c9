/*
 * Keeps the achievement manager passed in at construction, throwing if it is null, and adds no
 * other state or behaviour.
 */
package ru.ixsalix.pdd.bileti.viewmodels;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import achievements.AchievementManager;

public final class ResultViewModel extends ViewModel {
    public final AchievementManager achievementsProvider;

    public ResultViewModel(AchievementManager achievementsProvider) {
        Intrinsics.checkNotNullParameter(achievementsProvider, "achievementsProvider");
        this.achievementsProvider = achievementsProvider;
    }
}

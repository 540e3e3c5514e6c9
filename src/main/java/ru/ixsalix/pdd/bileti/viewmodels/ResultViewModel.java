package ru.ixsalix.pdd.bileti.viewmodels;

import androidx.lifecycle.ViewModel;

import c5.y_2;

import achievements.AchievementManager;

/**
 * Only holds the achievement manager for the result screen.
 */
public final class ResultViewModel extends ViewModel {
    public final AchievementManager achievementsProvider;

    public ResultViewModel(AchievementManager achievementsProvider) {
        y_2.i(achievementsProvider, "achievementsProvider");
        this.achievementsProvider = achievementsProvider;
    }
}

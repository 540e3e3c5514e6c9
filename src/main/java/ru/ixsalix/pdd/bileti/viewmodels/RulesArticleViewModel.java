package ru.ixsalix.pdd.bileti.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y_2;

import app.stats.ResultHolder;

public final class RulesArticleViewModel extends ViewModel {
    public final ResultHolder repository;
    /**
     * Stays null until the screen sets it, since the constructor leaves it unassigned.
     */
    public y_2 article;

    public RulesArticleViewModel(ResultHolder articleRepository) {
        this.repository = articleRepository;
    }
}

/*
 * Runs a countdown for a QuestionsViewModel, ticking once a second: each tick stores the remaining
 * time and posts it to timerText as formatted seconds, and expiry calls handleAnswer$default.
 */
package app.viewmodel.util;

import android.os.CountDownTimer;

import navigation.NavigationHelper;

import ru.ixsalix.pdd.bileti.viewmodels.QuestionsViewModel;

public final class QuestionsTimer extends CountDownTimer {
    public final QuestionsViewModel viewModel;

    public QuestionsTimer(QuestionsViewModel viewModel, long millisInFuture) {
        super(millisInFuture, 1000);
        this.viewModel = viewModel;
    }

    @Override
    public final void onFinish() {
        QuestionsViewModel.handleAnswer$default(viewModel, 0, true, 1);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        viewModel.remainingMillis = millisUntilFinished;
        // Integer division drops the remainder, so 2999 ms left shows as 2 seconds.
        int secondsLeft = (int)(millisUntilFinished / 1000);
        viewModel.timerText.postValue(NavigationHelper.formatSeconds(secondsLeft));
    }
}

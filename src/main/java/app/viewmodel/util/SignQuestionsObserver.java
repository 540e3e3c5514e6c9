package app.viewmodel.util;

import androidx.lifecycle.d0_2;

import app.stats.SignQuestionsError;
import app.stats.SignQuestionsLoaded;
import app.stats.SignQuestionsLoading;
import app.stats.SignQuestionsState;

import ru.ixsalix.pdd.bileti.viewmodels.SignQuestionsViewModel;

public final class SignQuestionsObserver implements d0_2 {
    public final SignQuestionsViewModel viewModel;

    public SignQuestionsObserver(SignQuestionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void a(Object value) {
        SignQuestionsState state = (SignQuestionsState) value;
        c5.y_2.i(state, "value");
        if (state instanceof SignQuestionsLoaded) {
            SignQuestionsLoaded success = (SignQuestionsLoaded) state;
            // Loaded data is appended to selectedAnswers without clearing it first.
            viewModel.selectedAnswers.addAll(success.data);
        } else if (!(state instanceof SignQuestionsError)) {
            // Still loading: keep observing until a final state arrives.
            c5.y_2.b(state, SignQuestionsLoading.INSTANCE);
            return;
        }
        androidx.lifecycle.y_2 liveData = viewModel.questionsLiveData;
        // questionsLiveData must be set before a final state arrives. Otherwise y_2.X is called,
        // and throw null makes sure the method cannot continue.
        if (liveData == null) {
            c5.y_2.X("questionsLiveData");
            throw null;
        }
        liveData.j(this);
    }
}

package app.viewmodel.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.stats.SignQuestionsClosed;
import app.stats.SignQuestionsLoaded;
import app.stats.SignQuestionsLoading;
import app.stats.SignQuestionsState;

import ru.ixsalix.pdd.bileti.viewmodels.SignQuestionsViewModel;

public final class SignQuestionsObserver implements Observer {
    public final SignQuestionsViewModel viewModel;

    public SignQuestionsObserver(SignQuestionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        SignQuestionsState state = (SignQuestionsState) value;
        Intrinsics.checkNotNullParameter(state, "value");
        if (state instanceof SignQuestionsLoaded) {
            SignQuestionsLoaded success = (SignQuestionsLoaded) state;
            // Loaded data is appended to questions without clearing it first.
            viewModel.questions.addAll(success.data);
        } else if (!(state instanceof SignQuestionsClosed)) {
            // Still loading: keep observing until a final state arrives.
            Intrinsics.areEqual(state, SignQuestionsLoading.INSTANCE);
            return;
        }
        LiveData liveData = viewModel.questionsLiveData;
        // questionsLiveData must be set before a final state arrives. Otherwise the lateinit check throws,
        // and throw null makes sure the method cannot continue.
        if (liveData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("questionsLiveData");
            throw null;
        }
        liveData.removeObserver(this);
    }
}

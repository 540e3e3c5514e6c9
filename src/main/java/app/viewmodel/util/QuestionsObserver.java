package app.viewmodel.util;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;

import app.stats.QuestionsError;
import app.stats.QuestionsLoaded;
import app.stats.QuestionsLoading;
import app.stats.QuestionsState;

import ru.ixsalix.pdd.bileti.viewmodels.QuestionsViewModel;

/**
 * Adds loaded questions to wrongQuestions once a final state arrives.
 */
public final class QuestionsObserver implements d0_2 {
    public final QuestionsViewModel viewModel;
    public final androidx.lifecycle.y_2 liveData;

    public QuestionsObserver(QuestionsViewModel viewModel, c0_2 liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public final void a(Object value) {
        QuestionsState state = (QuestionsState) value;
        c5.y_2.i(state, "value");
        if (state instanceof QuestionsLoaded) {
            QuestionsLoaded success = (QuestionsLoaded) state;
            viewModel.wrongQuestions.addAll(success.data);
        } else if (!(state instanceof QuestionsError)) {
            // Still loading: keep observing until a final state arrives.
            c5.y_2.b(state, QuestionsLoading.INSTANCE);
            // A loading state returns early, so the observer stays attached for the next value.
            return;
        }
        // Only loaded or error states reach here, and this observer then passes itself to
        // liveData.j.
        liveData.j(this);
    }
}

/*
 * Watches question-loading states for a QuestionsViewModel and copies loaded questions into its
 * wrongQuestions list. Loading states return early, so the observer stays registered. A loaded
 * state appends its data, an error state adds nothing, and both then detach the observer from the
 * liveData given to the constructor.
 */
package app.viewmodel.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.stats.ExamExtrasState;
import app.stats.QuestionsError;
import app.stats.QuestionsLoaded;
import app.stats.QuestionsLoading;

import ru.ixsalix.pdd.bileti.viewmodels.QuestionsViewModel;

public final class QuestionsObserver implements Observer {
    public final QuestionsViewModel viewModel;
    public final LiveData liveData;

    public QuestionsObserver(QuestionsViewModel viewModel, MutableLiveData liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object value) {
        ExamExtrasState state = (ExamExtrasState) value;
        Intrinsics.checkNotNullParameter(state, "value");
        if (state instanceof QuestionsLoaded) {
            QuestionsLoaded success = (QuestionsLoaded) state;
            // The data is appended without clearing, so entries from earlier loads stay in the
            // list.
            viewModel.wrongQuestions.addAll(success.data);
        } else if (!(state instanceof QuestionsError)) {
            // Still loading: keep observing until a final state arrives.
            Intrinsics.areEqual(state, QuestionsLoading.INSTANCE);
            return;
        }
        // Only loaded or error states reach here, and this observer then removes itself from
        // liveData.
        liveData.removeObserver(this);
    }
}

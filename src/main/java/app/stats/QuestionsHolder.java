package app.stats;

/**
 * Questions state that wraps a Signs value.
 */
public final class QuestionsHolder extends QuestionsState {
    public final exam.model.Signs questions;

    public QuestionsHolder(exam.model.Signs questions) {
        this.questions = questions;
    }

    /** The signs as CallbackDispatcher reads them. */
    public final exam.model.Signs getData() {
        return questions;
    }

    /** The name DispatchLambda reads. */
    public final exam.model.Signs getSigns() {
        return questions;
    }
}

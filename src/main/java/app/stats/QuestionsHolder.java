package app.stats;

/**
 * Questions state that wraps a Signs value.
 */
public final class QuestionsHolder extends QuestionsState {
    public final exam.model.Signs questions;

    public QuestionsHolder(exam.model.Signs questions) {
        this.questions = questions;
    }
}

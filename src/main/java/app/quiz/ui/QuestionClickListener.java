package app.quiz.ui;

/** Receives the position of a tapped cell of the question grid. */
public interface QuestionClickListener {
    /**
     * The receiver gets only the cell's index and must map it to a question itself.
     */
    void onQuestionClick(int position);
}

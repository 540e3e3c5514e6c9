package app.stats;

/**
 * Sign test state when no questions came: the screen closes.
 */
public final class SignQuestionsClosed extends SignQuestionsState {
    /**
     * SignTestLoader posts this when its question list comes out empty.
     */
    public static final SignQuestionsClosed INSTANCE = new SignQuestionsClosed();
}

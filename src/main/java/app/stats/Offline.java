package app.stats;

/**
 * Connection-state singleton without data.
 */
public final class Offline extends SignQuestionsState {
    public static final Offline INSTANCE = new Offline();
}

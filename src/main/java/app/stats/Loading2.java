package app.stats;

/**
 * Questions-state singleton without data.
 */
public final class Loading2 extends QuestionsState {
    public static final Loading2 INSTANCE = new Loading2();
}

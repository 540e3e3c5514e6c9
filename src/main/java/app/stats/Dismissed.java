package app.stats;

/**
 * Questions-state singleton without data.
 */
public final class Dismissed extends QuestionsState {
    public static final Dismissed INSTANCE = new Dismissed();
}

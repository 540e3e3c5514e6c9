package app.stats;

/**
 * Mistakes-state singleton without data.
 */
public final class Pending extends MistakesState {
    public static final Pending INSTANCE = new Pending();

}

package app.stats;

/**
 * Clear-state singleton without data.
 */
public final class Cleared extends PenaltiesState {
    public static final Cleared INSTANCE = new Cleared();
}

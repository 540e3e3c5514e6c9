package app.stats;

/**
 * Rate-app singleton without data.
 */
public final class Paused extends RateAppState {
    public final static Paused INSTANCE = new Paused();

}

/*
 * Payload-free score state exposed as the shared INSTANCE and compared by identity.
 */
package app.stats;

public final class Refreshing extends ScoreState {
    public static final Refreshing INSTANCE = new Refreshing();

}

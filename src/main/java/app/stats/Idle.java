/*
 * Payload-free progress state exposed as the shared INSTANCE; with no equals override it compares
 * by identity.
 */
package app.stats;

public final class Idle extends ProgressState {
    public static final Idle INSTANCE = new Idle();
}

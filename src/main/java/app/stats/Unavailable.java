package app.stats;

/**
 * Result singleton; one shared instance.
 */
public final class Unavailable extends ResultBase {
    public static final Unavailable INSTANCE = new Unavailable();

}

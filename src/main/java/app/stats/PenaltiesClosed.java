package app.stats;

/**
 * Penalties state when no penalties came: the screen closes.
 */
public final class PenaltiesClosed extends PenaltiesState {
    /**
     * The one shared instance; it carries no data.
     */
    public static final PenaltiesClosed INSTANCE = new PenaltiesClosed();
}

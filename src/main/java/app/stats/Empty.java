package app.stats;

/**
 * Shared result singleton; compare by identity.
 */
public final class Empty extends ResultBase {
    public static final Empty INSTANCE = new Empty();
}

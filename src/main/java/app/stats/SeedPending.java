/*
 * A field-less SeedResult whose one shared instance is kept in INSTANCE.
 */
package app.stats;

public final class SeedPending extends SeedResult {
    public static final SeedPending INSTANCE = new SeedPending();

}

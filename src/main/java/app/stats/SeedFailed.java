/*
 * A field-less SeedResult whose one shared instance is kept in INSTANCE.
 */
package app.stats;

public final class SeedFailed extends SeedResult {
    public static final SeedFailed INSTANCE = new SeedFailed();
}

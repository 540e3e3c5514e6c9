/*
 * A field-less SeedResult whose one shared instance is kept in INSTANCE.
 */
package app.stats;

public final class SeedDone extends SeedResult {
    public static final SeedDone INSTANCE = new SeedDone();

}

/*
 * Pairs a seed repository with the wall-clock time, in milliseconds, at which the holder was
 * built.
 */
package app.stats;



public final class TimestampedHolder {
    public final SeedRepository source;
    public final long createdAt;

    public TimestampedHolder(SeedRepository source) {
        this.source = source;
        this.createdAt = System.currentTimeMillis();
    }
}

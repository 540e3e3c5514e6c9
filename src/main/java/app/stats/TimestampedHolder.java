package app.stats;

import store.AnswerRepository;

/**
 * Pairs a source with the wall-clock time it was wrapped.
 */
public final class TimestampedHolder {
    public final AnswerRepository source;
    public final long createdAt;

    public TimestampedHolder(AnswerRepository source) {
        this.source = source;
        // Set at construction, so it marks when the holder was made, not when the source changed.
        this.createdAt = System.currentTimeMillis();
    }
}

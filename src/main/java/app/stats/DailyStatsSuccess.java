package app.stats;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Success value for a topic list; equality compares the lists by content.
 */
public final class DailyStatsSuccess extends DailyStatsState {
    public final List topics;

    public DailyStatsSuccess(List list) {
        super(null);
        this.topics = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyStatsSuccess)) {
            return false;
        }
        DailyStatsSuccess other = (DailyStatsSuccess) obj;
        // Content comparison, so two lists holding equal items count as the same state.
        if (!Intrinsics.areEqual(this.topics, other.topics)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Throws if topics is null, while equals would still accept it.
        return this.topics.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Success(result=");
        builder.append(this.topics);
        builder.append(")");
        return builder.toString();
    }
}

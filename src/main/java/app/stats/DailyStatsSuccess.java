package app.stats;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Success value holding the answer counts per day; equality compares the lists by content.
 */
public final class DailyStatsSuccess extends DailyStatsState {
    /**
     * The list is stored as given. Later changes to it change both equals and hashCode.
     */
    public final List dailyCounts;

    public DailyStatsSuccess(List dailyCounts) {
        super(null);
        this.dailyCounts = dailyCounts;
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
        if (!Intrinsics.areEqual(this.dailyCounts, other.dailyCounts)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Throws if dailyCounts is null, while equals would still accept it.
        return this.dailyCounts.hashCode();
    }

    public String toString() {
        // For the counts 3 and 5 this prints "Success(result=[3, 5])".
        StringBuilder builder = new StringBuilder("Success(result=");
        builder.append(this.dailyCounts);
        builder.append(")");
        return builder.toString();
    }
}

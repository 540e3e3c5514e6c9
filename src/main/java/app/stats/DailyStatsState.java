package app.stats;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Answers per day over 30 days: NullState, then DailyStatsSuccess. */
public abstract class DailyStatsState {
    /**
     * The marker is never read here; DailyStatsSuccess passes null.
     */
    public DailyStatsState(DefaultConstructorMarker marker) {
    }
}

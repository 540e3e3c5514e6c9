package app.stats;


/**
 * Payload-free singleton on the DailyStatsState base, built with a null argument.
 */
public final class NullState extends DailyStatsState {
    public static final NullState INSTANCE = new NullState();

    public NullState() {
        super(null);
    }
}

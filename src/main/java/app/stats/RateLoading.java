package app.stats;

/**
 * Rate-app state before the answer counts arrive.
 */
public final class RateLoading extends RateAppState {
    /**
     * The loading state carries no data, so this one object is reused.
     */
    public final static RateLoading INSTANCE = new RateLoading();

}

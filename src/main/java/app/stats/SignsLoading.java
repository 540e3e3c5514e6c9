package app.stats;

/**
 * Signs state while the signs load.
 */
public final class SignsLoading extends SignsState {
    /**
     * It holds no data, so the one instance is reused for every load.
     */
    public static final SignsLoading INSTANCE = new SignsLoading();
}

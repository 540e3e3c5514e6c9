package app.stats;

/**
 * Signs state when no signs came: the screen closes.
 */
public final class SignsClosed extends SignsState {
    /**
     * It holds no data, so one shared instance serves every closed state.
     */
    public static final SignsClosed INSTANCE = new SignsClosed();
}

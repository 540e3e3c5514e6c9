package app.stats;

/**
 * Mistakes state before the count arrives.
 */
public final class MistakesLoading extends MistakesState {
    /**
     * The one shared instance; it carries no count.
     */
    public static final MistakesLoading INSTANCE = new MistakesLoading();

}

package app.stats;

/**
 * Result singleton; one shared instance.
 */
public final class NoAnswers extends ResultBase {
    public static final NoAnswers INSTANCE = new NoAnswers();

}

package app.stats;

/**
 * Failed-exams singleton without data.
 */
public final class Unchanged extends FailedExamsState {
    public static  final Unchanged INSTANCE = new Unchanged();
}

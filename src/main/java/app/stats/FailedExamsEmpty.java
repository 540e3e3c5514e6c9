package app.stats;

/**
 * Failed-exams singleton without data.
 */
public final class FailedExamsEmpty extends FailedExamsState {
    public static  final FailedExamsEmpty INSTANCE = new FailedExamsEmpty();
}

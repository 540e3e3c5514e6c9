package app.stats;

/** Failed exams on the stats screen: Unchanged, then CountSuccessState. */
public abstract class FailedExamsState {
}

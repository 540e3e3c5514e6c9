package app.stats;

/** Failed exams on the stats screen: FailedExamsEmpty, then FailedExamsValue. */
public abstract class FailedExamsState {
}

package app.stats;

/** Answer counts on the stats screen: Refreshing, then AnswersCountSuccess. */
public abstract class ScoreState {
}

package app.stats;

/** Mistakes count of the main screen: Pending, then CountUpdate. */
public abstract class MistakesState {
}

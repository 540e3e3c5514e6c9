package app.stats;

/** Mistakes count of the main screen: MistakesLoading, then CountUpdate. */
public abstract class MistakesState {
}

package app.stats;

/** States of the signs list and the sign cards: SignsLoading, SignsClosed (no signs: the screen closes), SignsLoaded. */
public abstract class SignsState {
}

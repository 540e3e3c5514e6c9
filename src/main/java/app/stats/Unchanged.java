package app.stats;

/**
 * Favorite-count singleton without data.
 */
public final class Unchanged extends FavoriteCountState {
    public static  final Unchanged INSTANCE = new Unchanged();
}

package app.stats

/** Favourites count of the main screen. */
abstract class FavoritesState

object FavoritesEmpty : FavoritesState()

/**
 * The count is kept as given; a count of zero is not turned into FavoritesEmpty here.
 */
class FavoritesValue(@JvmField val count: Int) : FavoritesState()

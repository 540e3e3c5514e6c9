package app.stats

/** Best untimed marathon on the stats screen. */
abstract class UntimedMarathonState

/**
 * Means there is no best run to show. This is separate from a count of zero.
 */
object UntimedMarathonEmpty : UntimedMarathonState()

class UntimedMarathonValue(@JvmField val count: Int) : UntimedMarathonState()

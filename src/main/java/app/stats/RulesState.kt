package app.stats

/** States of a rules article. */
abstract class RulesState

object RulesLoadingState : RulesState()

/**
 * The article arrives as one HTML string.
 */
class RulesLoadedState(@JvmField val html: String) : RulesState()

object RulesNotFoundState : RulesState()

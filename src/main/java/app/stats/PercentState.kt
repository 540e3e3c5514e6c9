package app.stats

/** Perfect exams on the stats screen. */
abstract class PercentState

object PercentEmpty : PercentState()

class PercentValue(@JvmField val percent: Int) : PercentState()

package app.stats

/** Best untimed marathon on the stats screen. */
abstract class CounterState

object CounterEmpty : CounterState()

class CounterValue(@JvmField val count: Int) : CounterState()

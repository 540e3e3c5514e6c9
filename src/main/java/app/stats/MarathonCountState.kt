package app.stats

/** Passed exams on the stats screen. */
abstract class MarathonCountState

object MarathonCountEmpty : MarathonCountState()

class MarathonCountValue(@JvmField val count: Int) : MarathonCountState()

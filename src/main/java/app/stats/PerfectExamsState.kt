package app.stats

/** Perfect exams on the stats screen. */
abstract class PerfectExamsState

object PerfectExamsEmpty : PerfectExamsState()

/**
 * The count is kept as given; zero is not turned into PerfectExamsEmpty here.
 */
class PerfectExamsValue(@JvmField val count: Int) : PerfectExamsState()

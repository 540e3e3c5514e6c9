package app.stats

/** Passed exams on the stats screen. */
abstract class PassedExamsState

object PassedExamsEmpty : PassedExamsState()

/**
 * The count is kept as given; zero is not turned into PassedExamsEmpty here.
 */
class PassedExamsValue(@JvmField val count: Int) : PassedExamsState()

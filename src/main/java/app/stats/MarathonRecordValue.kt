package app.stats

/** Marathon record of the main screen. */
object MarathonRecordEmpty : ViewState()

/**
 * The count is kept as given; zero is not turned into MarathonRecordEmpty here.
 */
class MarathonRecordValue(@JvmField val count: Int) : ViewState()

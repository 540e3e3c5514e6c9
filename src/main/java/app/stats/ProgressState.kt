package app.stats

/** Best timed marathon (Idle, CountSuccess) and the main screen's solved progress. */
abstract class ProgressState

object ProgressHidden : ProgressState()

/**
 * The progress is posted as given, with no range check here.
 */
class ProgressReady(@JvmField val progress: Int) : ProgressState()

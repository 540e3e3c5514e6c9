package app.stats

/** Clearing the statistics: LoadingState while it runs, then ClearFinished. */
interface ClearStatsEvent

/**
 * Also an AchievementState, so the same object serves both the clearing and the achievements
 * screens.
 */
object LoadingState : ClearStatsEvent, AchievementState()

enum class ClearFinished : ClearStatsEvent { SUCCESS }

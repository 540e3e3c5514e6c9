package app.stats

/** Clearing the statistics: LoadingState while it runs, then ReloadFinished. */
interface OptionsEvent

object LoadingState : OptionsEvent, AchievementState()

enum class ReloadFinished : OptionsEvent { SUCCESS }

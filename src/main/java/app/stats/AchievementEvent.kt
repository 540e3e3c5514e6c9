package app.stats

/** Achievement events of the whole app. */
abstract class AchievementEvent

/**
 * Carries no data, so every use shares this one object.
 */
object NoAchievement : AchievementEvent()

class AchievementUnlocked(@JvmField val achievement: Int) : AchievementEvent()

package app.stats

/** Achievement badges of the stats screen: position 1..12 to unlocked. */
abstract class AchievementState

/**
 * One value carries the whole map, so each post replaces every badge flag at once.
 */
class AchievementsUnlocked(@JvmField val achievements: Map<Int, Boolean>) : AchievementState()

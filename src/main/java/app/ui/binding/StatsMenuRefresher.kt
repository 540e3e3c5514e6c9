package app.ui.binding

import app.stats.*
import ru.ixsalix.pdd.bileti.fragments.StatsFragment

class StatsMenuRefresher(private val fragment: StatsFragment, private val type: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // The cast throws if the value is not a ClearStatsEvent. The event's content is not
                // used; any event rebuilds the menu.
                val event = value as ClearStatsEvent
                fragment.requireActivity().invalidateOptionsMenu()
            }
            else -> {
                // Only AchievementUnlocked bumps the trigger. Other AchievementEvent values are ignored.
                val achievementUnlocked = value as AchievementEvent is AchievementUnlocked
                if (achievementUnlocked) {
                    val refreshTrigger = fragment.statsViewModel.refreshTrigger
                    // If the trigger has no value yet, it stays null, because plus runs only on a
                    // non-null value.
                    refreshTrigger.value = refreshTrigger.value?.plus(1)
                }
            }
        }
    }
}

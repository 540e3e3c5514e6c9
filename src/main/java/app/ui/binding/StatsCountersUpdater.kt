/*
 * Writes one statistics value into the stats screen's FragmentStatsBinding, and type selects the
 * expected state class and the view it fills. Most branches show three dots for the empty, idle or
 * refreshing state and the number as text once it is loaded. Type 1 instead raises the opacity of
 * the achievement images marked unlocked. Type 2 derives the solved-ticket count from the loaded
 * ticket list. Every type outside 0 to 6 handles ProgressState for the timed marathon best.
 */
package app.ui.binding

import android.view.View
import ru.ixsalix.pdd.bileti.databinding.FragmentStatsBinding
import app.stats.*

class StatsCountersUpdater(
    private val binding: FragmentStatsBinding,
    private val type: Int
) : (Any?) -> Unit {
    // Each branch casts the value, and the cast throws on null or on another state class. The type
    // passed to the constructor must match the LiveData this observes.
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // The when is exhaustive only if UntimedMarathonState is sealed. Any other subclass would
                // be a compile error here, not a skipped branch.
                when (val untimedMarathonState = value as UntimedMarathonState) {
                    is UntimedMarathonEmpty -> {
                        // The three dots hold the place until a value arrives, and later updates
                        // overwrite them.
                        binding.statsValueMarathonBest.text = "..."
                    }
                    is UntimedMarathonValue -> {
                        binding.statsValueMarathonBest.text = untimedMarathonState.count.toString()
                    }
                }
            }
            1 -> {
                // Any AchievementState other than AchievementsUnlocked leaves all twelve images as
                // they are.
                val currentState = value as AchievementState
                if (currentState is AchievementsUnlocked) {
                    val achievements = currentState.achievements
                    var currentAchievement: View
                    // Each entry destructures into a position and a flag. For example, an entry of
                    // 3 and true sets imageAchievement3 to alpha 1.
                    for ((position, isUnlocked) in achievements) {
                        // Locked entries change nothing, so this never lowers an image's alpha. An
                        // image made opaque by an earlier update stays opaque.
                        if (isUnlocked)
                        {
                            // Unlocked achievements are shown fully opaque
                            when (position)
                            {
                                // Positions 1 to 12 map to the twelve images. Any other position
                                // runs continue and skips to the next entry, so the alpha line
                                // below only runs once an image has been chosen.
                                1 -> currentAchievement = binding.imageAchievement1
                                2 -> currentAchievement = binding.imageAchievement2
                                3 -> currentAchievement = binding.imageAchievement3
                                4 -> currentAchievement = binding.imageAchievement4
                                5 -> currentAchievement = binding.imageAchievement5
                                6 -> currentAchievement = binding.imageAchievement6
                                7 -> currentAchievement = binding.imageAchievement7
                                8 -> currentAchievement = binding.imageAchievement8
                                9 -> currentAchievement = binding.imageAchievement9
                                10 -> currentAchievement = binding.imageAchievement10
                                11 -> currentAchievement = binding.imageAchievement11
                                12 -> currentAchievement = binding.imageAchievement12
                                else -> continue
                            }
                            currentAchievement.alpha = 1f
                        }
                    }
                }
            }
            2 -> {
                when (val ticketsState = value as TicketsState) {
                    is TicketsEmpty -> {
                        binding.statsValueTicketsSolved.text = "..."
                    }
                    is TicketsLoaded -> {
                        // This counts tickets where every question was answered right. With 5
                        // tickets, two at 20 of 20 and the rest partly done, the text is "2".
                        binding.statsValueTicketsSolved.text = ticketsState.tickets
                            .count { it.rightAnswersCount == it.questionsCount }.toString()
                    }
                    else -> {
                        // Any other TicketsState, TicketsLoading included, leaves the text as it was.
                    }
                }
            }
            3 -> {
                // Refreshing resets all three answer counters to placeholders at once, so they
                // never show a mix of old and new numbers.
                when (val scoreState = value as ScoreState) {
                    is Refreshing -> {
                        binding.statsValueAnswersTotal.text = "..."
                        binding.statsValueAnswersRight.text = "..."
                        binding.statsValueAnswersWrong.text = "..."
                    }
                    else -> {
                        // Only AnswersCountSuccess writes numbers. Any other ScoreState that is
                        // not Refreshing leaves the three texts as they were.
                        if (scoreState is AnswersCountSuccess)
                        {
                            // first is shown as right and second as wrong, and the total is their
                            // sum. For example, 18 and 2 show 20, 18 and 2.
                            binding.statsValueAnswersTotal.text = (scoreState.answersCount.first + scoreState.answersCount.second).toString()
                            binding.statsValueAnswersRight.text = scoreState.answersCount.first.toString()
                            binding.statsValueAnswersWrong.text = scoreState.answersCount.second.toString()
                        }
                    }
                }
            }
            4 -> {
                // The perfect, passed and failed exam counts each use the same empty-placeholder
                // pattern, each on its own view.
                when (val perfectExamsState = value as PerfectExamsState) {
                    is PerfectExamsEmpty -> {
                        binding.statsValueExamsSuccess.text = "..."
                    }
                    is PerfectExamsValue -> {
                        binding.statsValueExamsSuccess.text = perfectExamsState.count.toString()
                    }
                }
            }
            5 -> {
                when (val passedExamsState = value as PassedExamsState) {
                    is PassedExamsEmpty -> {
                        binding.statsValueExamsGood.text = "..."
                    }
                    is PassedExamsValue -> {
                        binding.statsValueExamsGood.text = passedExamsState.count.toString()
                    }
                }
            }
            6 -> {
                when (val failedExamsState = value as FailedExamsState) {
                    is FailedExamsEmpty -> {
                        binding.statsValueExamsFailed.text = "..."
                    }
                    is FailedExamsValue -> {
                        binding.statsValueExamsFailed.text = failedExamsState.count.toString()
                    }
                }
            }
            else -> {
                // Every type not matched above ends up here, negative ones included, and is cast
                // to ProgressState for the timed marathon best.
                when (val progressState = value as ProgressState) {
                    is Idle -> {
                        binding.statsValueMarathonBestTimed.text = "..."
                    }
                    is CountSuccess -> {
                        binding.statsValueMarathonBestTimed.text = progressState.count.toString()
                    }
                }
            }
        }
    }
}

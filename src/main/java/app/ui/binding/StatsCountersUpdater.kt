package app.ui.binding

import android.view.View
import ru.ixsalix.pdd.bileti.databinding.FragmentStatsBinding
import app.stats.*

class StatsCountersUpdater(
    private val binding: FragmentStatsBinding,
    private val type: Int
) : (Any?) -> Unit {
    // The type value picks which state class the value is cast to, so an observer built with the
    // wrong type throws ClassCastException on its first value.
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // The when is exhaustive only if CounterState is sealed. Any other subclass would
                // be a compile error here, not a skipped branch.
                when (val counterState = value as CounterState) {
                    is CounterEmpty -> {
                        binding.textViewCounter.text = "..."
                    }
                    is CounterValue -> {
                        binding.textViewCounter.text = counterState.count.toString()
                    }
                }
            }
            1 -> {
                // Any AchievementState other than AchievementsUnlocked leaves every badge as it
                // already was.
                val currentState = value as AchievementState
                if (currentState is AchievementsUnlocked) {
                    val achievements = currentState.achievements
                    var currentAchievement: View
                    // Entries are (position, isUnlocked) pairs. Only positions 1 to 12 map to a
                    // view; any other position is skipped.
                    for ((position, isUnlocked) in achievements) {
                        if (isUnlocked)
                        {
                            // Unlocked achievements are shown fully opaque
                            when (position)
                            {
                                1 -> currentAchievement = binding.achievement1
                                2 -> currentAchievement = binding.achievement2
                                3 -> currentAchievement = binding.achievement3
                                4 -> currentAchievement = binding.achievement4
                                5 -> currentAchievement = binding.achievement5
                                6 -> currentAchievement = binding.achievement6
                                7 -> currentAchievement = binding.achievement7
                                8 -> currentAchievement = binding.achievement8
                                9 -> currentAchievement = binding.achievement9
                                10 -> currentAchievement = binding.achievement10
                                11 -> currentAchievement = binding.achievement11
                                12 -> currentAchievement = binding.achievement12
                                else -> continue
                            }
                            // Alpha is only ever raised to 1 here and never lowered. A locked
                            // entry leaves its badge at whatever alpha it already had.
                            currentAchievement.alpha = 1f
                        }
                    }
                }
            }
            2 -> {
                when (val ticketsState = value as TicketsState) {
                    is TicketsEmpty -> {
                        binding.textViewCompletedTickets.text = "..."
                    }
                    is TicketsLoaded -> {
                        // This counts tickets where every question was answered right. With 5
                        // tickets, two at 20 of 20 and the rest partly done, the text is "2".
                        binding.textViewCompletedTickets.text = ticketsState.tickets
                            .count { it.rightAnswersCount == it.questionsCount }.toString()
                    }
                    else -> {
                        // Any other TicketsState, TicketsLoading included, leaves the text as it was.
                    }
                }
            }
            3 -> {
                when (val scoreState = value as ScoreState) {
                    is Refreshing -> {
                        binding.textViewAnswersTotal.text = "..."
                        binding.textViewAnswersFirst.text = "..."
                        binding.textViewAnswersSecond.text = "..."
                    }
                    else -> {
                        // Any ScoreState other than Refreshing or AnswersCountSuccess leaves all
                        // three fields unchanged.
                        if (scoreState is AnswersCountSuccess)
                        {
                            // The total is the sum of the pair, so (7, 3) shows 10, 7 and 3.
                            binding.textViewAnswersTotal.text = (scoreState.answersCount.first + scoreState.answersCount.second).toString()
                            binding.textViewAnswersFirst.text = scoreState.answersCount.first.toString()
                            binding.textViewAnswersSecond.text = scoreState.answersCount.second.toString()
                        }
                    }
                }
            }
            4 -> {
                when (val percentState = value as PercentState) {
                    is PercentEmpty -> {
                        binding.textViewPercent.text = "..."
                    }
                    is PercentValue -> {
                        binding.textViewPercent.text = percentState.percent.toString()
                    }
                }
            }
            5 -> {
                when (val marathonCountState = value as MarathonCountState) {
                    is MarathonCountEmpty -> {
                        binding.textViewMarathonCount.text = "..."
                    }
                    is MarathonCountValue -> {
                        binding.textViewMarathonCount.text = marathonCountState.count.toString()
                    }
                }
            }
            6 -> {
                when (val failedExamsState = value as FailedExamsState) {
                    is Unchanged -> {
                        binding.textViewFavoritesCount.text = "..."
                    }
                    is CountSuccessState -> {
                        binding.textViewFavoritesCount.text = failedExamsState.count.toString()
                    }
                }
            }
            else -> {
                // Every type above 6, and every negative one, lands here and must be given a
                // ProgressState.
                when (val progressState = value as ProgressState) {
                    is Idle -> {
                        binding.textViewProgress.text = "..."
                    }
                    is CountSuccess -> {
                        binding.textViewProgress.text = progressState.count.toString()
                    }
                }
            }
        }
    }
}

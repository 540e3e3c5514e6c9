/*
 * Fills the stats screen's readiness label and its hardest and easiest topic rows. Type 0 takes a
 * ReadyState and writes a formatted percent, treating ReadyEmpty as zero. Any other type takes a
 * TopicsState, scans the loaded topics for the lowest and highest share of right answers, and
 * shows their titles. It also binds the two chosen topics to the forward buttons through
 * TopicClickListener.
 */
package app.ui.binding

import ru.ixsalix.pdd.bileti.databinding.FragmentStatsBinding
import app.stats.*
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.fragments.StatsFragment

class StatsTopicsUpdater(
    private val binding: FragmentStatsBinding,
    private val fragment: StatsFragment,
    private val type: Int
) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                when (val readyState = value as ReadyState) {
                    is ReadyEmpty -> {
                        binding.statsLabelTotalPercent.text =
                            fragment.getString(R.string.stats_ready_percent, 0)
                    }
                    else -> {
                        binding.statsLabelTotalPercent.text = if (readyState is PercentSuccess)
                        {
                            fragment.getString(
                                R.string.stats_ready_percent,
                                readyState.percent
                            )
                        } else
                        {
                            // Returning here skips the assignment, so a ReadyState that is neither
                            // ReadyEmpty nor PercentSuccess leaves the previous label in place.
                            return
                        }
                    }
                }
            }
            else -> {
                when (val topicsState = value as TopicsState) {
                    is TopicsEmpty -> {
                        // The placeholders replace both titles, but the forward buttons keep any
                        // listener set by an earlier load.
                        binding.statsValueHardestTopic.text = "..."
                        binding.statsValueEasiestTopic.text = "..."
                    }
                    is TopicsLoaded -> {
                        val topics = topicsState.topics
                        // An empty topic list leaves the titles and buttons unchanged; it does not
                        // reset them to placeholders.
                        if (topics.isNotEmpty()) {
                            // Both picks start at the first topic, which the loop then compares
                            // with itself. That first comparison changes nothing, because percent
                            // and question count are equal.
                            var hardest = topics.first()
                            var easiest = topics.first()
                            topics
                                .forEach { topic ->
                                    val easiestPercent =
                                        if (easiest.questionsCount == 0) 0f else easiest.rightAnswersCount.toFloat() / easiest.questionsCount
                                    val hardestPercent =
                                        if (hardest.questionsCount == 0) 0f else hardest.rightAnswersCount.toFloat() / hardest.questionsCount
                                    val topicPercent =
                                        if (topic.questionsCount == 0) 0f else topic.rightAnswersCount.toFloat() / topic.questionsCount

                                    // Ties on percent go to more questions for hardest and to
                                    // fewer for easiest. For example, A with 5 of 10, B with 9 of
                                    // 10 and C with 10 of 20 give hardest C (tied at 0.5, and 20 >
                                    // 10) and easiest B.
                                    if (topicPercent < hardestPercent || topicPercent == hardestPercent && topic.questionsCount > hardest.questionsCount)
                                        hardest = topic

                                    if (topicPercent > easiestPercent || topicPercent == easiestPercent && topic.questionsCount < easiest.questionsCount)
                                        easiest = topic
                                }
                            binding.statsValueHardestTopic.text = hardest.title
                            binding.statsValueEasiestTopic.text = easiest.title
                            // New listeners capture the current picks and replace the old ones.
                            // Type 0 for easiest and type 1 for hardest only decides which
                            // EmptyStringConsumer TopicClickListener passes on.
                            binding.btnForwardEasiestTopic.setOnClickListener(TopicClickListener(easiest, fragment, 0))
                            binding.btnForwardHardestTopic.setOnClickListener(TopicClickListener(hardest, fragment, 1))
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }
}

/*
 * Opens the questions screen for one topic from the stats screen when a forward button is tapped.
 * Both type values navigate the same way: from statsFragment along the action to
 * questionsFragment. The ScenarioSettings are built from the topic's id and question count at
 * offset 0 and stored under arg_settings. type only decides which shared EmptyStringConsumer is
 * handed to NavigationHelper.navigate.
 */
package app.ui.binding

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import navigation.NavigationHelper.navigate
import exam.model.Topic
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.domain.models.scenario.ScenarioSettings
import ru.ixsalix.pdd.bileti.fragments.StatsFragment

class TopicClickListener(private val topic: Topic, private val fragment: StatsFragment, private val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // The settings use the topic captured when this listener was built. A tap uses
                // that snapshot's id and question count until a later topics update replaces the
                // listener.
                navigate(
                    fragment.findNavController(),
                    R.id.statsFragment,
                    R.id.action_statsFragment_to_questionsFragment,
                    bundleOf(
                        "arg_settings" to ScenarioSettings(
                            2,
                            topicId = topic.id,
                            topicCount = topic.questionsCount,
                            topicOffset = 0
                        )
                    ),
                    EmptyStringConsumer.instanceZero
                )
            }
            else -> {
                navigate(
                    fragment.findNavController(),
                    R.id.statsFragment,
                    R.id.action_statsFragment_to_questionsFragment,
                    bundleOf(
                        "arg_settings" to ScenarioSettings(
                            2,
                            topicId = topic.id,
                            topicCount = topic.questionsCount,
                            topicOffset = 0
                        )
                    ),
                    EmptyStringConsumer.instanceOne
                )
            }
        }
    }
}

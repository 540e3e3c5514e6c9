/*
 * Turns a tap on a topic or subtopic card into navigation to the questions screen. onClick builds
 * a ScenarioSettings from the stored topic id, question count and offset, and passes it under
 * "arg_settings" along the action from topicsFragment to questionsFragment.
 */
package app.quiz.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import androidx.core.os.BundleKt;
import navigation.NavigationHelper;
import app.ui.binding.EmptyStringConsumer;
import kotlin.Pair;

import ru.ixsalix.pdd.bileti.R;
import ru.ixsalix.pdd.bileti.domain.models.scenario.ScenarioSettings;
import ru.ixsalix.pdd.bileti.fragments.TopicsFragment;

public final class TopicClickListener implements View.OnClickListener {

    public final TopicClickHandler clickHandler;
    public final int topicId;
    public final int topicCount;
    public final int topicOffset;

    /**
     * The id, count and offset are passed straight into ScenarioSettings in this order, so callers must
     * supply them in the same order.
     */
    public TopicClickListener(TopicClickHandler clickHandler, int topicId, int topicCount, int topicOffset) {
        this.clickHandler = clickHandler;
        this.topicId = topicId;
        this.topicCount = topicCount;
        this.topicOffset = topicOffset;
    }

    @Override
    public void onClick(View view) {
        TopicClickHandler handler = this.clickHandler;
        // A null handler makes the tap do nothing, so rows that TopicsAdapter bound before its
        // listener was set stay inert until they are bound again.
        if (handler == null) {
            return;
        }
        // The handler is cast to TopicsFragment and used as the fragment whose NavController
        // performs the navigation, so any other TopicClickHandler implementation makes this cast
        // throw ClassCastException.
        TopicsFragment fragment = (TopicsFragment) handler;
        ScenarioSettings settings = new ScenarioSettings(
                2,
                null,
                Integer.valueOf(this.topicId),
                Integer.valueOf(this.topicCount),
                Integer.valueOf(this.topicOffset),
                null,
                false,
                0x62,
                null);
        NavController navController = FragmentKt.findNavController(fragment);
        NavigationHelper.navigate(
                navController,
                R.id.topicsFragment,
                R.id.action_topicsFragment_to_questionsFragment,
                BundleKt.bundleOf(new Pair("arg_settings", settings)),
                EmptyStringConsumer.instanceFour,
                8
        );
    }
}

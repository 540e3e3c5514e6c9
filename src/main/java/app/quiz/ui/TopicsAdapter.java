/*
 * Shows topics and their subtopics as one flat list of cards, each with a title, an answered-count
 * line and a progress bar. The constructor flattens the topic list so every topic is directly
 * followed by its subtopics, and onBindViewHolder tells the two apart by class, restyling the same
 * card layout for each. A tap on any card goes through TopicClickListener with the handler held in
 * listener at bind time.
 */
package app.quiz.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

import exam.model.SubTopic;
import exam.model.Topic;

import java.util.ArrayList;
import java.util.List;

import ru.ixsalix.pdd.bileti.R;

public final class TopicsAdapter extends RecyclerView.Adapter {

    public TopicClickHandler listener;
    public final String countTitle;
    public final ArrayList items;
    public final String subTitle;

    public TopicsAdapter(String countTitle, String subTitle, List topicsList) {
        super();
        this.countTitle = countTitle;
        this.subTitle = subTitle;
        // Positions follow this order: a topic with two subtopics occupies three consecutive
        // positions, topic first.
        ArrayList mergedItems = new ArrayList();
        for (Object element : topicsList) {
            Topic topic = (Topic) element;
            mergedItems.add(topic);
            for (SubTopic subTopic : topic.subTopics) {
                mergedItems.add(subTopic);
            }
        }
        this.items = mergedItems;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int parentId;
        int weight;
        int offset;
        int positiveColor;
        TopicViewHolder viewHolder = (TopicViewHolder) holder;
        Object source = this.items.get(position);
        String subTitle = this.subTitle;
        boolean isSubTopic;
        String topicTitle;
        int questionCount;
        int rightCount;
        TopicClickHandler handler;
        int topicId;
        int itemWeight;
        int itemOffset;
        String subTitleText;
        // A topic sends its own id with offset 0, while a subtopic sends its parent's id with its
        // own offset, so taps on a topic and on its subtopics differ only in count and offset.
        if (source instanceof Topic) {
            Topic topic = (Topic) source;
            topicTitle = topic.title;
            rightCount = topic.rightAnswersCount;
            questionCount = topic.questionsCount;
            handler = this.listener;
            topicId = topic.id;
            itemWeight = topic.weight;
            subTitleText = "";
            isSubTopic = false;
            itemOffset = 0;
        } else {
            if (!(source instanceof SubTopic)) {
                // Items of any other class leave the recycled holder showing whatever it was last
                // bound to.
                return;
            }
            SubTopic subTopic = (SubTopic) source;
            parentId = subTopic.parentId;
            weight = subTopic.weight;
            offset = subTopic.offset;
            topicTitle = "";
            rightCount = subTopic.rightAnswersCount;
            questionCount = subTopic.questionsCount;
            handler = this.listener;
            topicId = parentId;
            isSubTopic = true;
            itemWeight = weight;
            subTitleText = subTitle;
            itemOffset = offset;
        }

        // Fresh layout params, text size and bar height are set in both branches because a
        // recycled holder may have shown the other kind of row last.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        MaterialTextView title = viewHolder.title;
        ViewGroup.LayoutParams progressParams = viewHolder.progressBar.getLayoutParams();

        if (isSubTopic) {
            int horizontal = (int) viewHolder.root.getContext().getResources().getDimension(R.dimen.margin_default_double);
            int top = (int) viewHolder.root.getContext().getResources().getDimension(R.dimen.margin_minimal);
            int right = (int) viewHolder.root.getContext().getResources().getDimension(R.dimen.margin_minimal);
            // Subtopic cards take the double default margin on the left and the minimal one on
            // top, whereas topics use the minimal left margin and the default top margin.
            layoutParams.setMargins(horizontal, top, right, 0);
            viewHolder.root.setLayoutParams(layoutParams);
            // Subtopics are numbered from their weight plus one: weight 0 with a label of "Part"
            // shows "Part 1".
            title.setText(subTitleText + " " + (itemWeight + 1));
            float topicFontSizeSub = viewHolder.root.getContext().getResources().getDimension(R.dimen.subTopicFontSize);
            // COMPLEX_UNIT_PX matches the pixel value from getDimension.
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, topicFontSizeSub);
            // The secondary progress height marks subtopic rows; topics get the regular height in
            // the other branch.
            progressParams.height = (int) viewHolder.root.getContext().getResources().getDimension(R.dimen.horizontal_progress_height_secondary);
            viewHolder.progressBar.setLayoutParams(progressParams);
        } else {
            int horizontal = (int) viewHolder.root.getContext().getResources().getDimension(R.dimen.margin_minimal);
            int top = (int) viewHolder.root.getContext().getResources().getDimension(R.dimen.margin_default);
            int right = (int) viewHolder.root.getContext().getResources().getDimension(R.dimen.margin_minimal);
            layoutParams.setMargins(horizontal, top, right, 0);
            viewHolder.root.setLayoutParams(layoutParams);
            title.setText(topicTitle);
            float topicFontSize = viewHolder.root.getContext().getResources().getDimension(R.dimen.topicFontSize);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, topicFontSize);
            progressParams.height = (int) viewHolder.root.getContext().getResources().getDimension(R.dimen.horizontal_progress_height);
            viewHolder.progressBar.setLayoutParams(progressParams);
        }

        MaterialCardView materialCardView = viewHolder.root;
        // Arguments land in TopicClickListener as id, count and offset, so the question count, not
        // the right-answer count, becomes its topicCount.
        materialCardView.setOnClickListener(new TopicClickListener(handler, topicId, questionCount, itemOffset));

    // The answered_questions_count string is formatted with the right answers first, then the
    // total.
    String questionsCountTitle = materialCardView.getContext().getString(R.string.answered_questions_count, rightCount, questionCount);
        MaterialTextView questionsCount = viewHolder.questionsCount;
        questionsCount.setText(questionsCountTitle);
        // setMax comes before setProgress because ProgressBar clamps progress to the current max;
        // with an old max of 10 from a recycled row, a progress of 15 would be cut to 10 if set
        // first.
        viewHolder.progressBar.setMax(questionCount);
        viewHolder.progressBar.setProgress(rightCount);

        ProgressBar progressBar = viewHolder.progressBar;
        // Equal counts, including 0 of 0, tint the bar with colorPositive; otherwise the tint is
        // cleared so a recycled row does not keep the positive color.
        if (rightCount == questionCount) {
            Context context = viewHolder.root.getContext();
            positiveColor = ContextCompat.getColor(context, R.color.colorPositive);
            progressBar.setProgressTintList(ColorStateList.valueOf(positiveColor));
        } else {
            progressBar.setProgressTintList(null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View rootView = inflater.inflate(R.layout.list_item_topic, parent, false);
        MaterialCardView cardView = (MaterialCardView) rootView;
        // missingId always holds the id being looked up, so the exception names the first child
        // the layout lacks; the card fills both the root and the card slot of the binding.
        int missingId = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
        if (progressBar != null) {
            missingId = R.id.questionsCount;
            MaterialTextView questionsCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.questionsCount);
            if (questionsCount != null) {
                missingId = R.id.title;
                MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
                if (title != null) {
                    return new TopicViewHolder(
                            new ru.ixsalix.pdd.bileti.databinding.ListItemTopicBinding(
                                    cardView,
                                    cardView,
                                    progressBar,
                                    questionsCount,
                                    title
                            )
                    );
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Holds the card, title, question count and progress bar of a topic row so TopicsAdapter can
 * restyle and fill them on each bind.
 */
package app.quiz.ui;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class TopicViewHolder extends RecyclerView.ViewHolder {
    public final MaterialCardView root;
    public final MaterialTextView title;
    public final MaterialTextView questionsCount;
    public final ProgressBar progressBar;

    public TopicViewHolder(ru.ixsalix.pdd.bileti.databinding.ListItemTopicBinding binding) {
        // The card is the item view, so margins set on root move the whole row.
        super(binding.card);
        this.root = binding.card;
        this.title = binding.title;
        this.questionsCount = binding.questionsCount;
        this.progressBar = binding.progressBar;
    }
}

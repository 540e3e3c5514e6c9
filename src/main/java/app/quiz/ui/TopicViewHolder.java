package app.quiz.ui;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holder for topic and subtopic rows; both kinds share one layout.
 */
public final class TopicViewHolder extends RecyclerView.ViewHolder {
    public final MaterialCardView root;
    public final MaterialTextView title;
    public final MaterialTextView questionsCount;
    public final ProgressBar progressBar;

    /**
     * The binding's root must be a MaterialCardView and its other fields must be the views cast
     * here; a different layout fails at construction.
     */
    public TopicViewHolder(ru.ixsalix.pdd.bileti.databinding.ListItemTopicBinding binding) {
        super((MaterialCardView) binding.b);
        MaterialCardView materialCardView = (MaterialCardView) binding.b;
        this.root = materialCardView;
        MaterialTextView materialTextView = (MaterialTextView) binding.f;
        this.title = materialTextView;
        MaterialTextView materialTextView2 = (MaterialTextView) binding.e;
        this.questionsCount = materialTextView2;
        ProgressBar progressBar = (ProgressBar) binding.d;
        this.progressBar = progressBar;
    }
}

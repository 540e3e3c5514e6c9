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
        MaterialCardView root = (MaterialCardView) binding.b;
        this.root = root;
        MaterialTextView title = (MaterialTextView) binding.f;
        this.title = title;
        MaterialTextView questionsCount = (MaterialTextView) binding.e;
        this.questionsCount = questionsCount;
        ProgressBar progressBar = (ProgressBar) binding.d;
        this.progressBar = progressBar;
    }
}

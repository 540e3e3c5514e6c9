/*
 * Caches the views of one ticket row from its ListItemTicketBinding so an adapter can fill the
 * number, right-answer text and progress bar without looking them up again.
 */
package app.quiz.ui;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import ru.ixsalix.pdd.bileti.databinding.ListItemTicketBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holder for a ticket row: number, right answers and progress.
 */
public final class TicketViewHolder extends RecyclerView.ViewHolder {

    /**
     * Zero is the view type constant offered for ticket rows; nothing in this class reads it.
     */
    public static final int VIEW_TYPE_ITEM = 0;
    public final MaterialTextView number;
    public final ProgressBar progressBar;
    public final MaterialCardView root;
    public final MaterialTextView rightAnswers;

    public TicketViewHolder(ListItemTicketBinding binding) {
        super(binding.getRoot());
        this.root = binding.getRoot();
        this.number = binding.number;
        this.rightAnswers = binding.rightAnswers;
        this.progressBar = binding.progressBar;
    }
}

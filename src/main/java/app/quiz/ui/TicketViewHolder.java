package app.quiz.ui;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import ru.ixsalix.pdd.bileti.databinding.ListItemTicketBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holder for a progress row; the binding root must be a MaterialCardView and its child fields must
 * have the cast types.
 */
public final class TicketViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE_ITEM = 0;
    public final MaterialTextView number;
    public final ProgressBar progressBar;
    public final MaterialCardView root;
    public final MaterialTextView rightAnswers;

    /**
     * Every binding field is cast on construction, so a mismatched layout fails here and not at
     * bind time.
     */
    public TicketViewHolder(ListItemTicketBinding binding) {
        super(binding.getRoot());
        MaterialCardView root = binding.getRoot();
        this.root = root;
        MaterialTextView number = binding.number;
        this.number = number;
        MaterialTextView rightAnswers = binding.rightAnswers;
        this.rightAnswers = rightAnswers;
        ProgressBar progressBar = binding.progressBar;
        this.progressBar = progressBar;
    }
}

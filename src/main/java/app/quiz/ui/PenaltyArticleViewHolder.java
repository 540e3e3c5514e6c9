/*
 * Holds an article row of the penalties list and exposes three text views from the binding: the
 * article number, the description text and the penalty text. The binding's two label views are not
 * kept here.
 */
package app.quiz.ui;

import ru.ixsalix.pdd.bileti.databinding.ListItemPenaltyArticleBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class PenaltyArticleViewHolder extends RecyclerView.ViewHolder {
    public final MaterialTextView article;
    public final MaterialTextView description;
    public final MaterialTextView penalty;

    public PenaltyArticleViewHolder(ListItemPenaltyArticleBinding binding) {
        super(binding.getRoot());

        MaterialTextView article = binding.article;
        this.article = article;

        MaterialTextView description = binding.descriptionText;
        this.description = description;

        MaterialTextView penalty = binding.penaltyText;
        this.penalty = penalty;
    }
}

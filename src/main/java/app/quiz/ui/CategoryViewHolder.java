/*
 * Holds one penalty category row and keeps the binding's text view in title so the penalties
 * adapter can set the category name on bind.
 */
package app.quiz.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ru.ixsalix.pdd.bileti.databinding.ListItemPenaltyCategoryBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final MaterialTextView title;

    public CategoryViewHolder(ListItemPenaltyCategoryBinding binding) {
        super(binding.getRoot());

        MaterialTextView title = binding.textView;
        this.title = title;
    }
}

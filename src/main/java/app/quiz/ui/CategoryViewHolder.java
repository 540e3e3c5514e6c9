package app.quiz.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import bindings.ItemBinding;

/**
 * Holds the single text view of a penalty category header row.
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final MaterialTextView title;

    public CategoryViewHolder(ItemBinding binding) {
        super(binding.root);

        MaterialTextView title = binding.textView;
        this.title = title;
    }
}

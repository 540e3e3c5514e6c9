package app.quiz.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import bindings.ItemBinding;

/**
 * Holds the single text view of a title row, which is also the row's root view.
 */
public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final MaterialTextView title;

    public TitleViewHolder(ItemBinding binding) {
        super(binding.root);

        MaterialTextView title = binding.textView;
        this.title = title;
    }
}

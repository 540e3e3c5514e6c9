/*
 * Holds a list row built from the sign-group binding and exposes its single text view as textView
 * so binding code can set the row's text.
 */
package app.quiz.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ru.ixsalix.pdd.bileti.databinding.ListItemSignGroupBinding;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final MaterialTextView textView;

    public TextViewHolder(ListItemSignGroupBinding binding) {
        super(binding.getRoot());

        MaterialTextView textView = binding.textView;
        this.textView = textView;
    }
}

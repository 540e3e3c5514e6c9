/*
 * Holds a plain title row and exposes the binding's text view as title; TitlesOrTicketsAdapter
 * sets its text and click handler in mode 0.
 */
package app.quiz.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ru.ixsalix.pdd.bileti.databinding.ListItemPddBinding;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final MaterialTextView title;

    public TitleViewHolder(ListItemPddBinding binding) {
        super(binding.getRoot());

        MaterialTextView title = binding.textView;
        this.title = title;
    }
}

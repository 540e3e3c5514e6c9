/*
 * Holds one cell of the question number grid and exposes the binding's number text view. VIEW_TYPE
 * is the constant 0, assigned in the static block.
 */
package app.quiz.ui;


import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ru.ixsalix.pdd.bileti.databinding.ListItemQuestionBinding;

public final class NumberViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final MaterialTextView number;

    static {
        VIEW_TYPE = 0;
    }

    public NumberViewHolder(ListItemQuestionBinding binding) {
        super(binding.getRoot());

        MaterialTextView number = binding.number;
        this.number = number;
    }
}

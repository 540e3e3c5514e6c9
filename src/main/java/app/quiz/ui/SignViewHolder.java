/*
 * Holds a sign row: its root layout, the sign and title text views, and a list of five image views
 * in fixed order that binding code can fill by index. Every field is read from the binding once,
 * in the constructor.
 */
package app.quiz.ui;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import kotlin.collections.CollectionsKt;
import ru.ixsalix.pdd.bileti.databinding.ListItemSignBinding;

import java.util.List;

public final class SignViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout root;
    public final MaterialTextView sign;
    public final MaterialTextView title;
    public final List images;

    public SignViewHolder(ListItemSignBinding binding) {
        super(binding.getRoot());

        // getRoot is read again and stored typed as a ConstraintLayout; it is the same view passed
        // to the superclass.
        ConstraintLayout root = binding.getRoot();
        this.root = root;

        MaterialTextView sign = binding.sign;
        this.sign = sign;

        MaterialTextView title = binding.title;
        this.title = title;

        // The images list always has five entries, imageViewA first, so index i maps to the (i+1)th
        // image slot.
        this.images = CollectionsKt.listOf(new AppCompatImageView[]{
                binding.imageViewA,
                binding.imageViewB,
                binding.imageViewC,
                binding.imageViewD,
                binding.imageViewE});
    }
}

// Hand-written in the form of the view binding generated for R.layout.list_item_penalty_category.
package ru.ixsalix.pdd.bileti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textview.MaterialTextView;
import ru.ixsalix.pdd.bileti.R;

/**
 * The layout's root is the only view, and it is a MaterialTextView, so rootView and textView are
 * the same object.
 */
public final class ListItemPenaltyCategoryBinding implements ViewBinding {
    @NonNull
    private final MaterialTextView rootView;

    @NonNull
    public final MaterialTextView textView;

    public ListItemPenaltyCategoryBinding(@NonNull MaterialTextView rootView, @NonNull MaterialTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public MaterialTextView getRoot() {
        return rootView;
    }

    /**
     * Leaves the root without a parent, so the caller sets layout parameters when adding it.
     */
    @NonNull
    public static ListItemPenaltyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPenaltyCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the text view itself, which bind
        // then casts.
        View root = inflater.inflate(R.layout.list_item_penalty_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPenaltyCategoryBinding bind(@NonNull View rootView) {
        // Performs no id lookup, so the only way this can fail is a ClassCastException when the
        // root is not a MaterialTextView.
        return new ListItemPenaltyCategoryBinding((MaterialTextView) rootView, (MaterialTextView) rootView);
    }
}

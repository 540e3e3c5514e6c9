// Hand-written in the form of the view binding generated for R.layout.list_item_question.
package ru.ixsalix.pdd.bileti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import ru.ixsalix.pdd.bileti.R;

/**
 * Holds the FrameLayout root of R.layout.list_item_question and the single required child, number.
 * The binding cannot exist without that child, because bind throws when it is absent.
 */
public final class ListItemQuestionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialTextView number;

    public ListItemQuestionBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView number) {
        this.rootView = rootView;
        this.number = number;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a detached root; use the three-argument form to add it to a parent in the same call.
     */
    @NonNull
    public static ListItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that root is the FrameLayout from the layout and not the
        // parent.
        View root = inflater.inflate(R.layout.list_item_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemQuestionBinding bind(@NonNull View rootView) {
        // With only one lookup, id at the throw can only be R.id.number.
        int id;
        missingId: {
            id = R.id.number;
            // Searches below rootView, and a null result here is the only way to reach the error
            // path.
            MaterialTextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }
            // A root that is not a FrameLayout throws ClassCastException here, after number has
            // been found.
            return new ListItemQuestionBinding((FrameLayout) rootView, number);
        }
        // The message carries the full resource name of number, so it names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

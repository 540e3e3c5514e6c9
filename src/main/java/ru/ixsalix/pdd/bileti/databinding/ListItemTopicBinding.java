// Hand-written in the form of the view binding generated for R.layout.list_item_topic.
package ru.ixsalix.pdd.bileti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import ru.ixsalix.pdd.bileti.R;

/**
 * Binds the topic list item: a MaterialCardView root holding a progress bar and two text views,
 * each looked up by id in bind.
 */
public final class ListItemTopicBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Always the same object as rootView, because bind passes the root view for both arguments.
     */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialTextView questionsCount;

    @NonNull
    public final MaterialTextView title;

    /**
     * Stores views that have already been found and does no checks of its own; bind is the path
     * that verifies they exist.
     */
    public ListItemTopicBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card, @NonNull ProgressBar progressBar, @NonNull MaterialTextView questionsCount, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.card = card;
        this.progressBar = progressBar;
        this.questionsCount = questionsCount;
        this.title = title;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached, so the parent only supplies layout params.
        // Attaching happens in the next step, which means attachToParent set to true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.list_item_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTopicBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, its id is stored in id, so a break leaves id naming the first
        // missing view. The views are checked in order: progressBar, questionsCount, title.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.questionsCount;
            MaterialTextView questionsCount = ViewBindings.findChildViewById(rootView, id);
            if (questionsCount == null) {
                break missingId;
            }
            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The layout's root must be a MaterialCardView, or this cast throws
            // ClassCastException.
            return new ListItemTopicBinding((MaterialCardView) rootView, (MaterialCardView) rootView, progressBar, questionsCount, title);
        }
        // getResourceName gives "package:id/entry". For example, a missing title produces a
        // message ending in ":id/title" after the package name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

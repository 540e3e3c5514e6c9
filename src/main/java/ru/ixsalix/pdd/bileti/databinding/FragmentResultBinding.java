// Hand-written in the form of the view binding generated for R.layout.fragment_result.
package ru.ixsalix.pdd.bileti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import ru.ixsalix.pdd.bileti.R;

/**
 * Binds the result layout: answers, description, time and title text views, an image, restart and
 * next-ticket buttons, and a caption view, all under a ConstraintLayout root. Callers either
 * inflate, which creates the tree and delegates to bind, or call bind on a tree they already have.
 * bind resolves the eight children one by one and constructs the object only when all are found.
 * Otherwise it throws NullPointerException naming the first ID that failed, so a returned binding
 * always has every field set.
 */
public final class FragmentResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView answersTextView;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final MaterialButton btnNextTicket;

    @NonNull
    public final MaterialButton btnRestart;

    /**
     * Typed as plain View, so nothing more specific than View's own API is available through it.
     */
    @NonNull
    public final View captionView;

    @NonNull
    public final MaterialTextView descriptionTextView;

    @NonNull
    public final MaterialTextView timeTextView;

    @NonNull
    public final MaterialTextView titleTextView;

    public FragmentResultBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView answersTextView, @NonNull AppCompatImageView appCompatImageView, @NonNull MaterialButton btnNextTicket, @NonNull MaterialButton btnRestart, @NonNull View captionView, @NonNull MaterialTextView descriptionTextView, @NonNull MaterialTextView timeTextView, @NonNull MaterialTextView titleTextView) {
        this.rootView = rootView;
        this.answersTextView = answersTextView;
        this.appCompatImageView = appCompatImageView;
        this.btnNextTicket = btnNextTicket;
        this.btnRestart = btnRestart;
        this.captionView = captionView;
        this.descriptionTextView = descriptionTextView;
        this.timeTextView = timeTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach leaves the root free for the caller to insert.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater here. The parent argument only informs layout
        // params, and addView below handles attachment when it is requested.
        View root = inflater.inflate(R.layout.fragment_result, parent, false);
        if (attachToParent) {
            // This requires a non-null parent whenever attachToParent is true; otherwise the call
            // throws before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentResultBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block acts as a single exit for every failed lookup. A break skips the
        // return, and id is left at the view not found. If btnRestart and timeTextView are both
        // absent, the block stops at btnRestart, because that lookup runs first.
        missingId: {
            id = R.id.answersTextView;
            MaterialTextView answersTextView = ViewBindings.findChildViewById(rootView, id);
            if (answersTextView == null) {
                break missingId;
            }
            id = R.id.appCompatImageView;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }
            id = R.id.btnNextTicket;
            MaterialButton btnNextTicket = ViewBindings.findChildViewById(rootView, id);
            if (btnNextTicket == null) {
                break missingId;
            }
            id = R.id.btnRestart;
            MaterialButton btnRestart = ViewBindings.findChildViewById(rootView, id);
            if (btnRestart == null) {
                break missingId;
            }
            id = R.id.captionView;
            View captionView = ViewBindings.findChildViewById(rootView, id);
            if (captionView == null) {
                break missingId;
            }
            id = R.id.descriptionTextView;
            MaterialTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }
            id = R.id.timeTextView;
            MaterialTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }
            id = R.id.titleTextView;
            MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }
            // Constructor argument order matches the field order. Swapping two MaterialButton or
            // MaterialTextView arguments would still compile but would bind the wrong views.
            return new FragmentResultBinding((ConstraintLayout) rootView, answersTextView, appCompatImageView, btnNextTicket, btnRestart, captionView, descriptionTextView, timeTextView, titleTextView);
        }
        // Reached only after a break, so id is one of the eight lookup keys above, and its
        // resource name is what the message reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

// Hand-written in the form of the view binding generated for R.layout.fragment_tickets; the list screens
// (tickets, topics, penalties, signs list) share its layout: a progress bar over a list.
package ru.ixsalix.pdd.bileti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.ixsalix.pdd.bileti.R;

/**
 * Binds the fragment_tickets layout: a ConstraintLayout root holding progressBar and recyclerView,
 * which are the only two views bind requires.
 */
public final class ListScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /** The form the fragments build it in; the screen kind is not kept. */
    public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, int kind) {
        // The extra argument is dropped, so every screen kind gets an identical binding.
        this(rootView, progressBar, recyclerView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params. Passing attachToParent as
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_tickets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id being looked up when a break occurs, so the exception names the first
        // view that is absent: progressBar first, then recyclerView.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ListScreenBinding((ConstraintLayout) rootView, progressBar, recyclerView);
        }
        // The exception names the missing view as "package:id/entry", for example ending in
        // ":id/recyclerView" when the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

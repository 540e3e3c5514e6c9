// Hand-written in the form of the view binding generated for R.layout.fragment_questions.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import ru.ixsalix.pdd.bileti.R;

/**
 * Binds the questions layout: a divider, a floating action button, a progress bar, a RecyclerView,
 * a state message text and a ViewPager2, under a ConstraintLayout root. inflate creates the tree
 * and passes it to bind. bind looks up all six children in declaration order and builds the
 * instance only when every one is present; otherwise it throws, naming the first ID it could not
 * find. There are two constructors, and the longer one forwards to the shorter, so both give an
 * identical binding with the same final fields.
 */
public final class FragmentQuestionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final FloatingActionButton floatingActionButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialTextView stateMessage;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentQuestionsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull FloatingActionButton floatingActionButton, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull MaterialTextView stateMessage, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.divider = divider;
        this.floatingActionButton = floatingActionButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.stateMessage = stateMessage;
        this.viewPager = viewPager;
    }

    /** The form the fragments build it in; the screen kind is not kept. */
    public FragmentQuestionsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull FloatingActionButton floatingActionButton, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull MaterialTextView stateMessage, @NonNull ViewPager2 viewPager, int kind) {
        // The trailing int plays no part in the delegation, so this yields the same object the
        // seven-view constructor would.
        this(rootView, divider, floatingActionButton, progressBar, recyclerView, stateMessage, viewPager);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root has no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the root take that parent's layout
        // params. The explicit addView below then does the attaching, and it needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_questions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so an attached root is already in the parent's hierarchy
        // when its children are resolved.
        return bind(root);
    }

    @NonNull
    public static FragmentQuestionsBinding bind(@NonNull View rootView) {
        int id;
        // Each assignment to id comes before its lookup, so a break leaves id on the failed view.
        // For example, if only stateMessage is absent, the first four lookups succeed and the
        // message names stateMessage.
        missingId: {
            id = R.id.divider;
            // The divider is bound as a plain View, so only the members View itself provides are
            // available on it.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.floatingActionButton;
            FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
            if (floatingActionButton == null) {
                break missingId;
            }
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
            id = R.id.stateMessage;
            MaterialTextView stateMessage = ViewBindings.findChildViewById(rootView, id);
            if (stateMessage == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The ConstraintLayout cast runs only after all six lookups succeed. A root of another
            // type fails here with ClassCastException.
            return new FragmentQuestionsBinding((ConstraintLayout) rootView, divider, floatingActionButton, progressBar, recyclerView, stateMessage, viewPager);
        }
        // Resolves the readable resource name from the root's own Resources, so the message shows
        // the ID name rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

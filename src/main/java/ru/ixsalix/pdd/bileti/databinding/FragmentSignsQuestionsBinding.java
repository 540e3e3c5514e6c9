// Hand-written in the form of the view binding generated for R.layout.fragment_signs_questions.
package ru.ixsalix.pdd.bileti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import ru.ixsalix.pdd.bileti.R;

/**
 * Holds the ConstraintLayout root of R.layout.fragment_signs_questions and three child views found
 * under it. Each field is final, so a binding keeps pointing at the views that existed when bind
 * ran. Instances come from the constructor or from bind, and bind fails rather than leave a field
 * null.
 */
public final class FragmentSignsQuestionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentSignsQuestionsBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton fab, @NonNull ProgressBar progressBar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.fab = fab;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignsQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false and then adds the view by hand, because
     * LayoutInflater returns the parent itself when asked to attach, and bind needs the layout's
     * own root. Passing true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static FragmentSignsQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_signs_questions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here, a root added just above stays attached to the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentSignsQuestionsBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labelled block leaves id holding the first id that was not found. A
        // successful run returns from inside the block and never reaches the throw below.
        missingId: {
            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The cast comes only after all three lookups, so a root of the wrong type throws
            // ClassCastException here. A missing child is reported before that.
            return new FragmentSignsQuestionsBinding((ConstraintLayout) rootView, fab, progressBar, viewPager);
        }
        // getResourceName turns the numeric id into its full name, so the message names the view
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

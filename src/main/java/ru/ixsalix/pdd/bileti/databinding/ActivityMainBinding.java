// Hand-written in the form of the view binding generated for R.layout.activity_main.
package ru.ixsalix.pdd.bileti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import ru.ixsalix.pdd.bileti.R;

/**
 * Holds typed references to the views of activity_main, each looked up once in bind. MainActivity
 * keeps one instance and reads toolbar, toolbarTitle, toolbarSubtitle, toolbarMessage and loading
 * from it.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView achievementMessage;

    @NonNull
    public final MaterialTextView donateBtn;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final FragmentContainerView navHostFragment;

    @NonNull
    public final ConstraintLayout titleContainer;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialTextView toolbarMessage;

    @NonNull
    public final MaterialTextView toolbarSubtitle;

    @NonNull
    public final MaterialTextView toolbarTitle;

    /**
     * Stores the views as given without checking them; bind is the route that proves each one was
     * found.
     */
    public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView achievementMessage, @NonNull MaterialTextView donateBtn, @NonNull ProgressBar loading, @NonNull FragmentContainerView navHostFragment, @NonNull ConstraintLayout titleContainer, @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView toolbarMessage, @NonNull MaterialTextView toolbarSubtitle, @NonNull MaterialTextView toolbarTitle) {
        this.rootView = rootView;
        this.achievementMessage = achievementMessage;
        this.donateBtn = donateBtn;
        this.loading = loading;
        this.navHostFragment = navHostFragment;
        this.titleContainer = titleContainer;
        this.toolbar = toolbar;
        this.toolbarMessage = toolbarMessage;
        this.toolbarSubtitle = toolbarSubtitle;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * MainActivity hands this root to setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies LayoutParams during inflation. Attaching is done
        // by hand below, and attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so a break out of the labelled block leaves it
        // naming the view that was not found.
        int id;
        missingId: {
            id = R.id.achievementMessage;
            // findChildViewById searches the views under rootView. Its generic result is cast on
            // assignment, so a view of another class under this id throws ClassCastException
            // instead of reaching the missing-view error.
            AppCompatTextView achievementMessage = ViewBindings.findChildViewById(rootView, id);
            if (achievementMessage == null) {
                break missingId;
            }
            id = R.id.donateBtn;
            MaterialTextView donateBtn = ViewBindings.findChildViewById(rootView, id);
            if (donateBtn == null) {
                break missingId;
            }
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.navHostFragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }
            id = R.id.titleContainer;
            ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.toolbarMessage;
            MaterialTextView toolbarMessage = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMessage == null) {
                break missingId;
            }
            id = R.id.toolbarSubtitle;
            MaterialTextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSubtitle == null) {
                break missingId;
            }
            id = R.id.toolbarTitle;
            MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }
            // Reached only when all nine lookups succeed; rootView must itself be a
            // ConstraintLayout or this cast throws.
            return new ActivityMainBinding((ConstraintLayout) rootView, achievementMessage, donateBtn, loading, navHostFragment, titleContainer, toolbar, toolbarMessage, toolbarSubtitle, toolbarTitle);
        }
        // getResourceName gives the package:type/entry form, for example a name ending in
        // :id/toolbar when the toolbar is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups run in field order, so when several views are absent only the first is named,
        // achievementMessage before donateBtn and so on.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

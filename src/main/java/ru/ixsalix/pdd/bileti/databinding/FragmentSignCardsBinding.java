// Hand-written in the form of the view binding generated for R.layout.fragment_sign_cards.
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
import ru.ixsalix.pdd.bileti.R;

/**
 * Binds the sign cards layout: a progress bar and a ViewPager2 under a ConstraintLayout root.
 * inflate creates the views and passes them to bind, which looks up the progress bar and then the
 * pager. bind returns a binding only when both are found and otherwise throws, naming the missing
 * ID. The final fields are set once in the constructor.
 */
public final class FragmentSignCardsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentSignCardsBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignCardsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the inflated root stays free of any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. The parent is passed for layout params, and
        // attachment happens only in the addView below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_sign_cards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignCardsBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id left on that view. For example, if the progress bar
        // exists but the pager does not, id is R.id.viewPager when the message is built.
        missingId: {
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
            // The root is cast to ConstraintLayout only after both lookups succeed. Any other root
            // type throws ClassCastException here.
            return new FragmentSignCardsBinding((ConstraintLayout) rootView, progressBar, viewPager);
        }
        // Built from the root's Resources, so the thrown message carries the ID's resource name
        // rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

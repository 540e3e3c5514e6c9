// Hand-written in the form of the view binding generated for R.layout.fragment_pdd_article.
package ru.ixsalix.pdd.bileti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.ixsalix.pdd.bileti.R;

/**
 * Holds direct references to the article layout's progress bar and web view, so callers can use
 * them without looking them up again. Both inflate overloads build the view tree and hand it to
 * bind; bind can also be called on a tree that already exists. bind resolves each required child
 * first and only then runs the constructor, so an instance never exists with a missing view. The
 * root must be a ConstraintLayout, or the cast in bind throws ClassCastException.
 */
public final class FragmentPddArticleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    public FragmentPddArticleBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPddArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no layout params from a container, and the root is
        // not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPddArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can give the root layout params suited to it.
        // Attaching is left to the addView below, so when attachToParent is true the parent must
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_pdd_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPddArticleBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the ID that was not
        // found, which skips the return. For example, if the progress bar is found but the web
        // view is not, id stays R.id.webView for the message below.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            return new FragmentPddArticleBinding((ConstraintLayout) rootView, progressBar, webView);
        }
        // getResourceName turns the numeric ID into its readable package:type/entry form, so the
        // exception names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

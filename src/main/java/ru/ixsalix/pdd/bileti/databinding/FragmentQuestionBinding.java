// Hand-written in the form of the view binding generated for R.layout.fragment_question.
package ru.ixsalix.pdd.bileti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import ru.ixsalix.pdd.bileti.R;

/**
 * Binds the question layout: a hint button, an image, an options container, a hint text and a
 * title, all under a ScrollView root. Callers get an instance from inflate, which creates the
 * views and delegates to bind, or from bind alone on an existing tree. bind checks the five
 * children in a fixed order and either returns a fully populated instance or throws for the first
 * one it cannot find. The public fields are final and never null once construction succeeds, so
 * callers may touch them without checks.
 */
public final class FragmentQuestionBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton btnHint;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LinearLayout optionContainer;

    @NonNull
    public final MaterialTextView textViewHint;

    @NonNull
    public final MaterialTextView title;

    public FragmentQuestionBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnHint, @NonNull AppCompatImageView imageView, @NonNull LinearLayout optionContainer, @NonNull MaterialTextView textViewHint, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.btnHint = btnHint;
        this.imageView = imageView;
        this.optionContainer = optionContainer;
        this.textViewHint = textViewHint;
        this.title = title;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach. The root is left for the caller to place,
        // for example as a fragment's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument stops the inflater from attaching the root, because attaching is
        // handled just below. The parent still supplies the layout params.
        View root = inflater.inflate(R.layout.fragment_question, parent, false);
        if (attachToParent) {
            // This call dereferences parent, so attachToParent=true with a null parent throws
            // NullPointerException before any binding happens.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuestionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. When several views are missing, only the first one is
        // reported: with both imageView and title absent, the loop breaks at imageView, and title
        // is never searched.
        missingId: {
            id = R.id.btnHint;
            MaterialButton btnHint = ViewBindings.findChildViewById(rootView, id);
            if (btnHint == null) {
                break missingId;
            }
            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.optionContainer;
            LinearLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
            if (optionContainer == null) {
                break missingId;
            }
            id = R.id.textViewHint;
            MaterialTextView textViewHint = ViewBindings.findChildViewById(rootView, id);
            if (textViewHint == null) {
                break missingId;
            }
            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The root is cast to ScrollView only after every child is found. A wrong root type
            // therefore surfaces as ClassCastException, not as the missing-view error.
            return new FragmentQuestionBinding((ScrollView) rootView, btnHint, imageView, optionContainer, textViewHint, title);
        }
        // This is reached only through a break, so id always holds a real lookup key that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

// Hand-written in the form of the view binding generated for R.layout.fragment_sign_question.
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
import com.google.android.material.textview.MaterialTextView;
import ru.ixsalix.pdd.bileti.R;

/**
 * Binds the sign question layout: an image, an options container and a title, under a ScrollView
 * root. inflate creates the tree and delegates to bind, or callers give bind a root they already
 * hold. bind looks up the three children in declaration order and returns an instance only when
 * all are present. Otherwise it throws NullPointerException naming the first ID it could not find,
 * so every public field of a returned binding is non-null.
 */
public final class FragmentSignQuestionBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LinearLayout optionContainer;

    @NonNull
    public final MaterialTextView title;

    public FragmentSignQuestionBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageView imageView, @NonNull LinearLayout optionContainer, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.optionContainer = optionContainer;
        this.title = title;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root has no container layout params until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching. The parent only supplies layout params,
        // and addView below attaches the root when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sign_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows the optional attach, so the children are resolved from the same root
        // instance whether or not it was added to the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentSignQuestionBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id on the failed lookup and skips the return. With both
        // optionContainer and title absent, the message names optionContainer, because that lookup
        // runs before title.
        missingId: {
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
            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The root is cast to ScrollView last, after every child is found, so a root of
            // another type throws ClassCastException instead of the missing-view error.
            return new FragmentSignQuestionBinding((ScrollView) rootView, imageView, optionContainer, title);
        }
        // Reached only through a break, so id is one of the three lookup keys, and its resource
        // name goes into the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

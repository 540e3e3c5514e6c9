// Hand-written in the form of the view binding generated for R.layout.list_item_penalty_article.
package ru.ixsalix.pdd.bileti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import ru.ixsalix.pdd.bileti.R;

/**
 * Holds the ConstraintLayout root of R.layout.list_item_penalty_article and five MaterialTextView
 * children. bind either finds all five or throws, so no field is left null. Callers fill the text
 * views through the fields; the class itself only stores them.
 */
public final class ListItemPenaltyArticleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView article;

    @NonNull
    public final MaterialTextView descriptionLabel;

    @NonNull
    public final MaterialTextView descriptionText;

    @NonNull
    public final MaterialTextView penaltyLabel;

    @NonNull
    public final MaterialTextView penaltyText;

    /**
     * Takes five text views of the same type by position, so an argument passed in the wrong slot
     * still compiles and binds the wrong view.
     */
    public ListItemPenaltyArticleBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView article, @NonNull MaterialTextView descriptionLabel, @NonNull MaterialTextView descriptionText, @NonNull MaterialTextView penaltyLabel, @NonNull MaterialTextView penaltyText) {
        this.rootView = rootView;
        this.article = article;
        this.descriptionLabel = descriptionLabel;
        this.descriptionText = descriptionText;
        this.penaltyLabel = penaltyLabel;
        this.penaltyText = penaltyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPenaltyArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never told to attach, so the result is always the layout root. Passing true
     * with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static ListItemPenaltyArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_penalty_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPenaltyArticleBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so the code after it can name the id that failed.
        int id;
        missingId: {
            // Ids are checked in the order article, descriptionLabel, descriptionText,
            // penaltyLabel, penaltyText. If descriptionText and penaltyText are both absent, the
            // error names descriptionText.
            id = R.id.article;
            MaterialTextView article = ViewBindings.findChildViewById(rootView, id);
            if (article == null) {
                break missingId;
            }
            id = R.id.descriptionLabel;
            MaterialTextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLabel == null) {
                break missingId;
            }
            id = R.id.descriptionText;
            MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.penaltyLabel;
            MaterialTextView penaltyLabel = ViewBindings.findChildViewById(rootView, id);
            if (penaltyLabel == null) {
                break missingId;
            }
            id = R.id.penaltyText;
            // The last lookup. Falling through it means all five views were found under rootView.
            MaterialTextView penaltyText = ViewBindings.findChildViewById(rootView, id);
            if (penaltyText == null) {
                break missingId;
            }
            // The ConstraintLayout cast happens only after the lookups, so a wrong root type
            // throws ClassCastException only when every child exists.
            return new ListItemPenaltyArticleBinding((ConstraintLayout) rootView, article, descriptionLabel, descriptionText, penaltyLabel, penaltyText);
        }
        // Builds the message from the full resource name of the first missing id, then throws it
        // as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

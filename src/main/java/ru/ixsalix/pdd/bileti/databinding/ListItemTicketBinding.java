// Hand-written in the form of the view binding generated for R.layout.list_item_ticket.
package ru.ixsalix.pdd.bileti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import ru.ixsalix.pdd.bileti.R;

/**
 * Holds the MaterialCardView root of R.layout.list_item_ticket and three required children: two
 * text views and a ProgressBar. bind either finds all three under the card or throws, so every
 * field is non-null.
 */
public final class ListItemTicketBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialTextView number;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialTextView rightAnswers;

    /**
     * number and rightAnswers share a type, so swapping the first and fourth arguments still
     * compiles.
     */
    public ListItemTicketBinding(@NonNull MaterialCardView rootView, @NonNull MaterialTextView number, @NonNull ProgressBar progressBar, @NonNull MaterialTextView rightAnswers) {
        this.rootView = rootView;
        this.number = number;
        this.progressBar = progressBar;
        this.rightAnswers = rightAnswers;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The returned binding always wraps the layout root, never parent. attachToParent true with a
     * null parent throws NullPointerException at addView.
     */
    @NonNull
    public static ListItemTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTicketBinding bind(@NonNull View rootView) {
        // After a break, id holds whichever of the three ids was not found.
        int id;
        missingId: {
            // Checked in the order number, progressBar, rightAnswers, so with both number and
            // rightAnswers missing the error names number.
            id = R.id.number;
            MaterialTextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The last lookup. Past it all three children are known to be present.
            id = R.id.rightAnswers;
            MaterialTextView rightAnswers = ViewBindings.findChildViewById(rootView, id);
            if (rightAnswers == null) {
                break missingId;
            }
            // The MaterialCardView cast runs last, so a root of another type throws
            // ClassCastException only when all three children exist.
            return new ListItemTicketBinding((MaterialCardView) rootView, number, progressBar, rightAnswers);
        }
        // Turns the first missing id into its full resource name for the NullPointerException
        // message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

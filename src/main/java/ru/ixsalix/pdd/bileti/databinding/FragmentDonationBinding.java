// Hand-written in the form of the view binding generated for R.layout.fragment_donation.
package ru.ixsalix.pdd.bileti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import ru.ixsalix.pdd.bileti.R;

/**
 * Typed references to the three fragment_donation views (adDisabledTextView, btnDonate and
 * messageTextView) under a ScrollView root.
 */
public final class FragmentDonationBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialTextView adDisabledTextView;

    @NonNull
    public final MaterialButton btnDonate;

    @NonNull
    public final MaterialTextView messageTextView;

    /**
     * Being public, it can be called with views found elsewhere, and it performs none of bind's
     * checks.
     */
    public FragmentDonationBinding(@NonNull ScrollView rootView, @NonNull MaterialTextView adDisabledTextView, @NonNull MaterialButton btnDonate, @NonNull MaterialTextView messageTextView) {
        this.rootView = rootView;
        this.adDisabledTextView = adDisabledTextView;
        this.btnDonate = btnDonate;
        this.messageTextView = messageTextView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDonationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDonationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. The root is added to parent only when attachToParent
        // is true, which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_donation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDonationBinding bind(@NonNull View rootView) {
        int id;
        // Exiting this block by break skips the return and lands on the throw below.
        missingId: {
            // The three lookups run in field order, so a layout lacking both btnDonate and
            // messageTextView is reported as missing btnDonate.
            id = R.id.adDisabledTextView;
            MaterialTextView adDisabledTextView = ViewBindings.findChildViewById(rootView, id);
            if (adDisabledTextView == null) {
                break missingId;
            }
            id = R.id.btnDonate;
            MaterialButton btnDonate = ViewBindings.findChildViewById(rootView, id);
            if (btnDonate == null) {
                break missingId;
            }
            id = R.id.messageTextView;
            MaterialTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }
            // The ScrollView cast fails with ClassCastException if the view passed to bind has
            // another class.
            return new FragmentDonationBinding((ScrollView) rootView, adDisabledTextView, btnDonate, messageTextView);
        }
        // For a missing donate button the name ends in :id/btnDonate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

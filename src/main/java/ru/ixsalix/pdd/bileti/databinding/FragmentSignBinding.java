// Hand-written in the form of the view binding generated for R.layout.fragment_sign.
package ru.ixsalix.pdd.bileti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import ru.ixsalix.pdd.bileti.R;

/**
 * Binds the sign layout: a switch button, an ImageSwitcher, and a title and a description text,
 * under a ScrollView root. inflate creates the tree and hands it to bind, which finds the four
 * children in declaration order. bind constructs the instance only when all four are present, so
 * callers never get a partly filled binding. A missing child causes a NullPointerException naming
 * the first ID that was not found.
 */
public final class FragmentSignBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton btnSwitch;

    @NonNull
    public final ImageSwitcher imageSwitcher;

    @NonNull
    public final MaterialTextView signDescription;

    @NonNull
    public final MaterialTextView signTitle;

    public FragmentSignBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnSwitch, @NonNull ImageSwitcher imageSwitcher, @NonNull MaterialTextView signDescription, @NonNull MaterialTextView signTitle) {
        this.rootView = rootView;
        this.btnSwitch = btnSwitch;
        this.imageSwitcher = imageSwitcher;
        this.signDescription = signDescription;
        this.signTitle = signTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here. When attachToParent is set, the
        // addView below attaches the root and requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so the returned binding refers to the same root that now
        // sits in the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentSignBinding bind(@NonNull View rootView) {
        int id;
        // Order matters only for error reporting. If both imageSwitcher and signTitle are absent,
        // the break happens at imageSwitcher and signTitle is never searched.
        missingId: {
            id = R.id.btnSwitch;
            MaterialButton btnSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitch == null) {
                break missingId;
            }
            id = R.id.imageSwitcher;
            ImageSwitcher imageSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (imageSwitcher == null) {
                break missingId;
            }
            id = R.id.signDescription;
            MaterialTextView signDescription = ViewBindings.findChildViewById(rootView, id);
            if (signDescription == null) {
                break missingId;
            }
            id = R.id.signTitle;
            MaterialTextView signTitle = ViewBindings.findChildViewById(rootView, id);
            if (signTitle == null) {
                break missingId;
            }
            // The root is cast to ScrollView only at this point, so a wrong root type fails with
            // ClassCastException, not with the missing-view message.
            return new FragmentSignBinding((ScrollView) rootView, btnSwitch, imageSwitcher, signDescription, signTitle);
        }
        // id still names the lookup that returned null, and getResourceName converts it to the
        // readable form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

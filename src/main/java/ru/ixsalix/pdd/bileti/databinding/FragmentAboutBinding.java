// Hand-written in the form of the view binding generated for R.layout.fragment_about.
package ru.ixsalix.pdd.bileti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Typed references to the fragment_about views: four buttons, the icon, the title and the version
 * text, all inside a ScrollView root that bind checks and getRoot returns.
 */
public final class FragmentAboutBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton btnEmail;

    @NonNull
    public final MaterialButton btnRate;

    @NonNull
    public final MaterialButton btnShare;

    @NonNull
    public final MaterialButton btnWebSite;

    @NonNull
    public final AppCompatImageView iconImageView;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialTextView versionTextView;

    /**
     * Takes already-found views as they are; only bind verifies that each exists.
     */
    public FragmentAboutBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnEmail, @NonNull MaterialButton btnRate, @NonNull MaterialButton btnShare, @NonNull MaterialButton btnWebSite, @NonNull AppCompatImageView iconImageView, @NonNull MaterialTextView title, @NonNull MaterialTextView versionTextView) {
        this.rootView = rootView;
        this.btnEmail = btnEmail;
        this.btnRate = btnRate;
        this.btnShare = btnShare;
        this.btnWebSite = btnWebSite;
        this.iconImageView = iconImageView;
        this.title = title;
        this.versionTextView = versionTextView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, leaving placement of the root to the caller.
     */
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater here, so the optional parent only shapes the
        // root's LayoutParams. Adding to it happens once, below, and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutBinding bind(@NonNull View rootView) {
        // The labelled block exits early on the first failed lookup, with id still set to that
        // lookup's id for the message after it.
        int id;
        missingId: {
            // Checked in alphabetical order: if both btnRate and title were missing, the error
            // would name btnRate.
            id = R.id.btnEmail;
            MaterialButton btnEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnEmail == null) {
                break missingId;
            }
            id = R.id.btnRate;
            MaterialButton btnRate = ViewBindings.findChildViewById(rootView, id);
            if (btnRate == null) {
                break missingId;
            }
            id = R.id.btnShare;
            MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }
            id = R.id.btnWebSite;
            MaterialButton btnWebSite = ViewBindings.findChildViewById(rootView, id);
            if (btnWebSite == null) {
                break missingId;
            }
            id = R.id.iconImageView;
            // An AppCompatImageView is required here; a plain ImageView under iconImageView would
            // fail the cast on assignment with ClassCastException.
            AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }
            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.versionTextView;
            MaterialTextView versionTextView = ViewBindings.findChildViewById(rootView, id);
            if (versionTextView == null) {
                break missingId;
            }
            // All seven lookups have passed; a root other than a ScrollView would make this cast
            // throw.
            return new FragmentAboutBinding((ScrollView) rootView, btnEmail, btnRate, btnShare, btnWebSite, iconImageView, title, versionTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by a name such as one ending in
        // :id/versionTextView, and the exception type is NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

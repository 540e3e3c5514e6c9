// Hand-written in the form of the view binding generated for R.layout.fragment_image_view.
package ru.ixsalix.pdd.bileti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.chrisbanes.photoview.PhotoView;
import ru.ixsalix.pdd.bileti.R;

/**
 * Holds the one PhotoView of fragment_image_view, the zoomable image view from the PhotoView
 * library, under a ConstraintLayout root.
 */
public final class FragmentImageViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PhotoView photoView;

    public FragmentImageViewBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView photoView) {
        this.rootView = rootView;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached. When attachToParent is true, parent must be non-null for the
        // addView that follows.
        View root = inflater.inflate(R.layout.fragment_image_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageViewBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, a missing view is always reported as photoView.
        missingId: {
            id = R.id.photoView;
            // The class must be PhotoView or a subclass; any other view under this id throws
            // ClassCastException on assignment.
            PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; otherwise this cast throws.
            return new FragmentImageViewBinding((ConstraintLayout) rootView, photoView);
        }
        // The name has the package:id/entry form, ending in :id/photoView here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

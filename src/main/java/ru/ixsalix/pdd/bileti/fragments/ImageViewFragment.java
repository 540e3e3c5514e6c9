/*
 * Shows one bundled image full screen in a zoomable PhotoView. The image's relative path arrives
 * as the arg_image_path argument and is loaded from the app's assets with Picasso.
 */
package ru.ixsalix.pdd.bileti.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.internal.Intrinsics;

import com.github.chrisbanes.photoview.PhotoView;

import androidx.viewbinding.ViewBindings;

import com.squareup.picasso.Picasso;

import ru.ixsalix.pdd.bileti.databinding.FragmentImageViewBinding;

import ru.ixsalix.pdd.bileti.R;

public final class ImageViewFragment extends Fragment {
    /**
     * Set in onCreateView, read in onViewCreated and cleared in onDestroyView, so it is non-null
     * only while the view exists.
     */
    public FragmentImageViewBinding binding;

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_image_view, viewGroup, false);
        // If the layout has no photoView child, onCreateView throws NullPointerException naming
        // the missing id.
        PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(view, R.id.photoView);
        if (photoView != null) {
            // The binding wraps the root layout and the PhotoView.
            this.binding = new FragmentImageViewBinding((ConstraintLayout) view, photoView);
            ConstraintLayout root = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.photoView)));
    }

    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle arguments = getArguments();
        String imagePath = arguments != null ? arguments.getString("arg_image_path") : null;
        // Without a path there is nothing to show, so the fragment pops itself off the back stack.
        if (imagePath == null) {
            FragmentKt.findNavController(this).popBackStack();
        } else {
            Picasso.get().load("file:///android_asset/images/".concat(imagePath)).into(this.binding.photoView);
        }
    }
}

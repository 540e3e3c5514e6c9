// Hand-written in the form of the view binding generated for R.layout.list_item_sign.
package ru.ixsalix.pdd.bileti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import ru.ixsalix.pdd.bileti.R;

/**
 * Holds the ConstraintLayout root of R.layout.list_item_sign and eight children: five image views,
 * one LinearLayout and two text views. All eight are required; bind returns a binding only when
 * each one is found under the root. Because the fields are final, re-binding a recycled row means
 * calling bind again and getting a new object.
 */
public final class ListItemSignBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The first of five AppCompatImageView fields, A to E. They share one type, so the constructor
     * cannot tell them apart by type.
     */
    @NonNull
    public final AppCompatImageView imageViewA;

    @NonNull
    public final AppCompatImageView imageViewB;

    @NonNull
    public final AppCompatImageView imageViewC;

    @NonNull
    public final AppCompatImageView imageViewD;

    @NonNull
    public final AppCompatImageView imageViewE;

    /**
     * Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass of it
     * for bind to hand it over.
     */
    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final MaterialTextView sign;

    @NonNull
    public final MaterialTextView title;

    /**
     * Nine positional parameters. The five image views are all the same type, so passing
     * imageViewB where imageViewA is expected still compiles.
     */
    public ListItemSignBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageViewA, @NonNull AppCompatImageView imageViewB, @NonNull AppCompatImageView imageViewC, @NonNull AppCompatImageView imageViewD, @NonNull AppCompatImageView imageViewE, @NonNull LinearLayout linearLayout2, @NonNull MaterialTextView sign, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.imageViewA = imageViewA;
        this.imageViewB = imageViewB;
        this.imageViewC = imageViewC;
        this.imageViewD = imageViewD;
        this.imageViewE = imageViewE;
        this.linearLayout2 = linearLayout2;
        this.sign = sign;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Never lets the inflater attach, so bind receives the layout's own root. A true flag with a
     * null parent throws NullPointerException at addView.
     */
    @NonNull
    public static ListItemSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSignBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that after a break it names the view that was not
        // found.
        int id;
        missingId: {
            // Lookups run A to E, then linearLayout2, sign and title. If imageViewD and title are
            // both missing, the error reports imageViewD.
            id = R.id.imageViewA;
            AppCompatImageView imageViewA = ViewBindings.findChildViewById(rootView, id);
            if (imageViewA == null) {
                break missingId;
            }
            id = R.id.imageViewB;
            AppCompatImageView imageViewB = ViewBindings.findChildViewById(rootView, id);
            if (imageViewB == null) {
                break missingId;
            }
            id = R.id.imageViewC;
            AppCompatImageView imageViewC = ViewBindings.findChildViewById(rootView, id);
            if (imageViewC == null) {
                break missingId;
            }
            id = R.id.imageViewD;
            AppCompatImageView imageViewD = ViewBindings.findChildViewById(rootView, id);
            if (imageViewD == null) {
                break missingId;
            }
            id = R.id.imageViewE;
            AppCompatImageView imageViewE = ViewBindings.findChildViewById(rootView, id);
            if (imageViewE == null) {
                break missingId;
            }
            id = R.id.linearLayout2;
            // findChildViewById returns this lookup as the LinearLayout type declared on the left,
            // with no check of its own here.
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }
            id = R.id.sign;
            MaterialTextView sign = ViewBindings.findChildViewById(rootView, id);
            if (sign == null) {
                break missingId;
            }
            id = R.id.title;
            // The last lookup. Reaching the constructor below means all eight are non-null.
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The root is cast only after every child is found, so a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ListItemSignBinding((ConstraintLayout) rootView, imageViewA, imageViewB, imageViewC, imageViewD, imageViewE, linearLayout2, sign, title);
        }
        // Converts the failing id into its full resource name for the message of the
        // NullPointerException thrown next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package p3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.g0_2;
import androidx.core.widget.c_2;

import e8.k_2;

import i4.a1_2;

import ru.ixsalix.pdd.bileti.R;

public final class a_2 extends g0_2 {
    public ColorStateList e;
    public boolean f;

    public a_2(Context context, AttributeSet attrs) {
        super(k_2.q(context, attrs, R.attr.radioButtonStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
                attrs);
        Context ctx = getContext();
        TypedArray typedArray = k_2.p(
                ctx, attrs, c3.a_2.s, R.attr.radioButtonStyle,
                R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Index 0 is an optional tint list. When it is present, it is applied right away.
        if (typedArray.hasValue(0)) {
            c_2.c(this, a1_2.A(ctx, typedArray, 0));
        }
        // Index 1 asks for theme colors. It is only stored here and acted on in
        // onAttachedToWindow.
        f = typedArray.getBoolean(1, false);
        // The TypedArray must be recycled after the last read.
        typedArray.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and cached in e, so later calls return the same list.
        if (e == null) {
            int colorControlActivated = a1_2.z(this, R.attr.colorControlActivated);
            int colorOnSurface = a1_2.z(this, R.attr.colorOnSurface);
            int colorSurface = a1_2.z(this, R.attr.colorSurface);
            // Each color pairs by index with the row in g: enabled checked, enabled unchecked,
            // disabled checked, disabled unchecked.
            int[] colors = new int[4];
            colors[0] = a1_2.T(1.0f, colorSurface, colorControlActivated);
            colors[1] = a1_2.T(0.54f, colorSurface, colorOnSurface);
            colors[2] = a1_2.T(0.38f, colorSurface, colorOnSurface);
            colors[3] = a1_2.T(0.38f, colorSurface, colorOnSurface);
            e = new ColorStateList(g, colors);
        }
        return e;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (f) {
            // Theme colors are applied only when no tint list is set yet, so a tint from attribute
            // index 0 is kept.
            if (c_2.a(this) == null) {
                setUseMaterialThemeColors(true);
            }
        }
    }

    public void setUseMaterialThemeColors(boolean use) {
        f = use;
        if (use) {
            c_2.c(this, getMaterialThemeColorsTintList());
        } else {
            c_2.c(this, null);
        }
    }

    /**
     * Row order matters because a ColorStateList takes the first matching row. Rows also match the
     * colors array by index.
     */
    public static final int[][] g = new int[][]{
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
}

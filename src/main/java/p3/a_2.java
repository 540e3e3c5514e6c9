package p3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialResources;

import ru.ixsalix.pdd.bileti.R;

public final class a_2 extends AppCompatRadioButton {
    public ColorStateList e;
    public boolean f;

    public a_2(Context context, AttributeSet attrs) {
        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
                attrs);
        Context ctx = getContext();
        TypedArray typedArray = ThemeEnforcement.obtainStyledAttributes(
                ctx, attrs, com.google.android.material.R.styleable.MaterialRadioButton, R.attr.radioButtonStyle,
                R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Index 0 is an optional tint list. When it is present, it is applied right away.
        if (typedArray.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(ctx, typedArray, 0));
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
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            // Each color pairs by index with the row in g: enabled checked, enabled unchecked,
            // disabled checked, disabled unchecked.
            int[] colors = new int[4];
            colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1.0f);
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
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
            if (CompoundButtonCompat.getButtonTintList(this) == null) {
                setUseMaterialThemeColors(true);
            }
        }
    }

    public void setUseMaterialThemeColors(boolean use) {
        f = use;
        if (use) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            CompoundButtonCompat.setButtonTintList(this, null);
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

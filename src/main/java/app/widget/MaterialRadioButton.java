package app.widget;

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

/**
 * A radio button that can tint its button with colors from the Material theme; an explicit
 * buttonTint takes precedence over them.
 */
public final class MaterialRadioButton extends AppCompatRadioButton {
    public ColorStateList materialThemeColorsTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        // The context is wrapped in the Material theme overlay before super, so getContext and the
        // attribute reads below see the overlay.
        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
                attrs);
        // ctx is the wrapped context, not the one passed to the constructor.
        Context ctx = getContext();
        TypedArray typedArray = ThemeEnforcement.obtainStyledAttributes(
                ctx, attrs, com.google.android.material.R.styleable.MaterialRadioButton, R.attr.radioButtonStyle,
                R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // buttonTint is an optional tint list. When it is present, it is applied right away.
        if (typedArray.hasValue(com.google.android.material.R.styleable.MaterialRadioButton_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(ctx, typedArray, com.google.android.material.R.styleable.MaterialRadioButton_buttonTint));
        }
        // useMaterialThemeColors asks for theme colors. It is only stored here and acted on in
        // onAttachedToWindow.
        useMaterialThemeColors = typedArray.getBoolean(com.google.android.material.R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        // The TypedArray must be recycled after the last read.
        typedArray.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and cached in materialThemeColorsTintList, so later calls return the same list.
        if (materialThemeColorsTintList == null) {
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            // Each color pairs by index with the row in ENABLED_CHECKED_STATES: enabled checked, enabled unchecked,
            // disabled checked, disabled unchecked.
            int[] colors = new int[4];
            // ALPHA_FULL keeps the activated color at full strength over colorSurface; the lower
            // alphas fade colorOnSurface toward colorSurface.
            colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, MaterialColors.ALPHA_FULL);
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, MaterialColors.ALPHA_MEDIUM);
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, MaterialColors.ALPHA_DISABLED);
            // Disabled checked and disabled unchecked share one color, so a disabled button's tint
            // does not show whether it is checked.
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, MaterialColors.ALPHA_DISABLED);
            materialThemeColorsTintList = new ColorStateList(ENABLED_CHECKED_STATES, colors);
        }
        return materialThemeColorsTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useMaterialThemeColors) {
            // Theme colors are applied only when no tint list is set yet, so a tint from
            // buttonTint is kept.
            if (CompoundButtonCompat.getButtonTintList(this) == null) {
                setUseMaterialThemeColors(true);
            }
        }
    }

    /**
     * Turning it off clears every tint, including one set from buttonTint; turning it on replaces
     * that tint.
     */
    public void setUseMaterialThemeColors(boolean use) {
        useMaterialThemeColors = use;
        if (use) {
            // The cached list is reused, so a theme change after the first build does not refresh
            // these colors.
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

    /**
     * Row order matters because a ColorStateList takes the first matching row. Rows also match the
     * colors array by index.
     */
    public static final int[][] ENABLED_CHECKED_STATES = new int[][]{
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
}

/*
 * Exposes one static int array of attribute ids: framework minWidth and minHeight first, then
 * eleven app-defined ids, so each position names one attribute.
 */
package app.attrs;

public abstract class ThemeAttributes {
    // Styleable attribute ids
    public static final int[] attributeIds = new int[] {
        android.R.attr.minWidth,
        android.R.attr.minHeight,
        2130968719,
        2130968720,
        2130968721,
        2130968723,
        2130968724,
        2130968725,
        2130968867,
        2130968868,
        2130968870,
        2130968871,
        2130968873,
    };

    public ThemeAttributes() {
    }
}

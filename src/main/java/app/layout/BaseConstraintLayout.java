/*
 * Abstract ConstraintLayout that declares NestedScrollingParent3; its no-arg constructor passes a
 * null context and null attributes up, and INITIAL_STATE is 0.
 */
package app.layout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.view.NestedScrollingParent3;

public abstract class BaseConstraintLayout extends ConstraintLayout implements NestedScrollingParent3 {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    protected BaseConstraintLayout() {
        super(null, null);
    }
}

/*
 * Abstract ViewGroup implementing ViewContract, always constructed with a null Context.
 */
package views;

import android.view.ViewGroup;

import layout.ViewContract;

public abstract class BaseViewGroup extends ViewGroup implements ViewContract {

    protected BaseViewGroup() {
        super(null);
    }
}

package app.fragment;

import androidx.fragment.app.Fragment;

import c5.y_2;

/**
 * Extends FragmentLifecycleException directly, so handlers catching FragmentException do not catch
 * it.
 */
public final class UserVisibleHintException extends FragmentLifecycleException {
    public UserVisibleHintException(Fragment fragment, boolean isVisibleToUser) {
        super(fragment, "Attempting to set user visible hint to " + isVisibleToUser + " for fragment " + fragment);
        y_2.i(fragment, "fragment");
    }
}

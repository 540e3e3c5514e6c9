package app.fragment;

import androidx.fragment.app.Fragment;

import c5.y_2;

/**
 * Unchecked, so callers need not declare it; the fragment involved stays available as a field.
 */
public abstract class FragmentLifecycleException extends RuntimeException {
    public final Fragment fragment;
    public FragmentLifecycleException(Fragment fragment, String msg) {
        super(msg);
        y_2.i(fragment, "fragment");
        this.fragment = fragment;
    }
}

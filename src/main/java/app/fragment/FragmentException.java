/*
 * Abstract base for the fragment exceptions below; construction passes the fragment and message up
 * and rejects a null fragment.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentException extends FragmentLifecycleException {
    public FragmentException(int kind, Fragment fragment, String msg) {
        super(fragment, msg);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}

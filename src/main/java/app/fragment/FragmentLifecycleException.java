/*
 * Unchecked exception base that keeps the offending Fragment in a public final field next to the
 * message; a null fragment throws during construction.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentLifecycleException extends RuntimeException {
    public final Fragment fragment;
    public FragmentLifecycleException(Fragment fragment, String msg) {
        super(msg);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}

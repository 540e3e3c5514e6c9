/*
 * Exception for retain-instance access on a fragment: kind 1 produces a "set" message and any
 * other kind a "get" message.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class RetainInstanceException extends FragmentException {
    public RetainInstanceException(Fragment fragment, int kind) {
        super(0, fragment, (kind != 1) ? "Attempting to get retain instance for fragment " + fragment : "Attempting to set retain instance for fragment " + fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}

/*
 * Exception for reading target data from a fragment: kind 1 words the message as getting the
 * target fragment, and any other kind as getting the request code.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class TargetRequestCodeException extends FragmentException {
    public TargetRequestCodeException(Fragment fragment, int kind) {
        super(1, fragment, (kind != 1) ? "Attempting to get target request code from fragment " + fragment : "Attempting to get target fragment from fragment " + fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}

/*
 * Exception for an attempt to set a target fragment, with a message naming the target, the request
 * code and the fragment, such as "...target fragment T with request code 5 for fragment F";
 * neither fragment may be null.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class SetTargetFragmentException extends FragmentException {
    public SetTargetFragmentException(Fragment fragment, Fragment targetFragment, int requestCode) {
        super(1, fragment, "Attempting to set target fragment " + targetFragment + " with request code " + requestCode + " for fragment " + fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(targetFragment, "targetFragment");
    }
}

/*
 * Exception for setting a fragment's user-visible hint; it extends the lifecycle base directly and
 * puts the boolean in its message, as in "...to true...".
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class UserVisibleHintException extends FragmentLifecycleException {
    public UserVisibleHintException(Fragment fragment, boolean isVisibleToUser) {
        super(fragment, "Attempting to set user visible hint to " + isVisibleToUser + " for fragment " + fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}

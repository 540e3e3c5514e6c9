package app.fragment;

import androidx.fragment.app.Fragment;

import c5.y_2;

public final class SetTargetFragmentException extends FragmentException {
    public SetTargetFragmentException(Fragment fragment, Fragment targetFragment, int requestCode) {
        // The message is concatenated before the argument checks run, so a null targetFragment
        // prints as "null" there.
        super(1, fragment, "Attempting to set target fragment " + targetFragment + " with request code " + requestCode + " for fragment " + fragment);
        y_2.i(fragment, "fragment");
        y_2.i(targetFragment, "targetFragment");
    }
}

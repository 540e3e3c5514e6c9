/*
 * Wraps an input connection so that content commits go first to a listener and reach the wrapped
 * connection only when the listener declines them. All other calls fall through to the target by
 * the wrapper's delegation.
 */
package app.inputmethod;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class CommitContentConnection extends InputConnectionWrapper {
    public final InputConnectionCompat.OnCommitContentListener commitListener;

    public CommitContentConnection(InputConnection target, InputConnectionCompat.OnCommitContentListener onCommitContentListener) {
        // The false flag makes the wrapper non-mutable, so a later setTarget call throws instead
        // of swapping the target.
        super(target, false);
        this.commitListener = onCommitContentListener;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // The listener gets a compat wrapper only on API 25 or later with a non-null info;
        // otherwise it receives null but still gets the flags and options.
        InputContentInfoCompat info = inputContentInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
                ? InputContentInfoCompat.wrap(inputContentInfo) : null;
        if (commitListener.onCommitContent(info, flags, opts)) {
            return true;
        }
        // A false return from the listener lets the wrapped connection handle the original,
        // unwrapped info.
        return super.commitContent(inputContentInfo, flags, opts);
    }
}

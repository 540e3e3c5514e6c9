/*
 * Context-available callback that runs the target activity's one-time Hilt injection; both kind
 * values take the same path.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Every kind casts target to HiltBaseActivity; any other activity makes onContextAvailable throw
 * ClassCastException.
 */
@SuppressWarnings("rawtypes")
public final class InjectOnContextListener implements OnContextAvailableListener {

    public final int kind;
    public final AppCompatActivity target;

    public InjectOnContextListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (kind) {
            case 0:
                ((HiltBaseActivity) target).inject();
                return;
            default:
                ((HiltBaseActivity) target).inject();
        }
    }
}

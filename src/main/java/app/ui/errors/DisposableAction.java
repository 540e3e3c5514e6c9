package app.ui.errors;

import com.yandex.div.core.Disposable;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.core.view2.errors.ErrorModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Function;

/**
 * Releases a registration held in target when closed, so one class serves both an ErrorCollector
 * and an ErrorModel.
 */
public final class DisposableAction implements Disposable {
    public final Function callback;
    public final Object target;
    // 0 releases from an ErrorCollector, any other kind from an ErrorModel.
    public final int kind;

    public DisposableAction(Object target, Function callback, int kind) {
        this.callback = callback;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void close() {
        // target and callback must match kind. Kind 0 needs an ErrorCollector and a
        // Function2, any other kind an ErrorModel and a Function1, or the casts throw
        // ClassCastException.
        switch (kind) {
            case 0:
                ErrorCollector.removeObserver((ErrorCollector) target, (Function2) callback);
                return;
            default:
                ErrorModel.removeObserver((ErrorModel) target, (Function1) callback);
                return;
        }
    }
}

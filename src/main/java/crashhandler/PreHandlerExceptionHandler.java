/*
 * Hands a coroutine's uncaught exception to a pre-handler fetched reflectively from Thread, but
 * only on API levels 26 and 27; on other versions handleException does nothing. The lookup of the
 * static getUncaughtExceptionPreHandler method runs once and is cached in _preHandler, which
 * starts out holding this object as a "not looked up yet" marker. Later calls reuse the cached
 * method, or the cached null.
 */
package crashhandler;

import android.os.Build;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlinx.coroutines.CoroutineExceptionHandler;


public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds this until the pre-handler method has been looked up, then the method or null.
    private volatile Object _preHandler;

    public PreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
        this._preHandler = this;
    }

    public void handleException(CoroutineContext context, Throwable exception) {
        int sdkInt = Build.VERSION.SDK_INT;
        // O is 26 and P is 28, so the range holds SDK 26 and 27 only; for example, SDK 28 skips
        // the call.
        if (Build.VERSION_CODES.O <= sdkInt && sdkInt < Build.VERSION_CODES.P) {
            try {
                invokeUncaught(exception);
            } catch (ReflectiveOperationException e) {
                // handleException declares no checked exceptions, so reflection failures are
                // rethrown unchecked.
                throw new RuntimeException(e);
            }
        }
    }

    private void invokeUncaught(Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Method preHandler = this.getPreHandler(Thread.class);
        Object result = null;
        if (preHandler != null) {
            // The receiver is null because getPreHandler only keeps static methods.
            result = preHandler.invoke(null);
        }

        // A returned value of any other type counts as no handler.
        if ((result instanceof Thread.UncaughtExceptionHandler) == false) {
            result = null;
        }

        Thread.UncaughtExceptionHandler handler = (Thread.UncaughtExceptionHandler) result;
        if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), exception);
        }

    }

    private Method getPreHandler(Class<?> clazz) {
        Object prehandler = this._preHandler;
        // Seeing the marker means no lookup has happened yet; after the first lookup the field
        // holds a Method or null and never the marker again.
        if (prehandler == this) {
            Method method;
            try {
                method = clazz.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // Only a public static method is kept, because invokeUncaught calls it with no
                // instance.
                if (!(Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers()))) {
                    method = null;
                }
            } catch (Throwable ignored) {
                method = null;
            }

            this._preHandler = method;
            prehandler = method;
        }

        return (prehandler instanceof Method) ? (Method) prehandler : null;
    }
}

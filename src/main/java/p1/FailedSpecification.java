package p1;

import androidx.window.core.Logger;

import kotlin.jvm.functions.Function1;

/**
 * The result of a failed check, after androidx.window.core.FailedSpecification (package-private
 * in the library, so e_2 cannot name it). Mode 1 (strict) throws, mode 2 (log) logs; both, and
 * mode 3 (quiet), give no value. Java cannot throw the checked g_2 from a(), so strict mode
 * throws it wrapped.
 */
public final class FailedSpecification extends d_2 {
    public final Object value;
    public final String tag;
    public final String message;
    public final Logger logger;
    public final int verificationMode;
    public final g_2 exception;

    public FailedSpecification(Object value, String tag, String message, Logger logger, int verificationMode) {
        this.value = value;
        this.tag = tag;
        this.message = message;
        this.logger = logger;
        this.verificationMode = verificationMode;
        this.exception = new g_2(b(value, message));
    }

    @Override
    public final Object a() {
        if (verificationMode == 1) {
            throw new IllegalStateException(exception);
        }
        if (verificationMode == 2) {
            logger.debug(tag, b(value, message));
        }
        return null;
    }

    @Override
    public final d_2 c(String tag, Function1 predicate) {
        return this;
    }
}

package p1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.window.core.Logger;

public final class e_2 extends d_2 {
    public final Object b;
    public final int d;
    public final String c;
    public final Logger e;

    public e_2(Object value, int verificationMode, Logger source) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(verificationMode, "verificationMode");
        this.b = value;
        this.c = "u";
        this.d = verificationMode;
        this.e = source;
    }

    @Override
    public final Object a() {
        return b;
    }

    @Override
    public final d_2 c(String windowTag, Function1 predicate) {
        // Returns this instance when the predicate accepts the value. Otherwise the same value, c,
        // source and mode go into a b_2 together with the window tag.
        return ((Boolean) predicate.invoke(b)).booleanValue()
                ? this
                : new FailedSpecification(b, c, windowTag, e, d);
    }
}

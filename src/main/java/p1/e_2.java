/*
 * Extends d_2 with a value, a fixed tag "u", a verification mode and a source. c returns this
 * instance when the predicate accepts the value, and otherwise builds a b_2 from the stored fields
 * plus the given windowTag.
 */
package p1;

import a0.t_2;

import c5.y_2;

import m7.l_2;

public final class e_2 extends d_2 {
    public final Object b;
    public final int d;
    public final String c;
    public final c_2 e;

    public e_2(Object value, int verificationMode, c_2 source) {
        y_2.i(value, "value");
        t_2.B(verificationMode, "verificationMode");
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
    public final d_2 c(String windowTag, l_2 predicate) {
        return ((Boolean) predicate.invoke(b)).booleanValue()
                ? this
                : new b_2(b, c, windowTag, e, d);
    }
}

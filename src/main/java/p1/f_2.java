package p1;

import c5.y_2;

import java.math.BigInteger;

import app.ui.dispatch.w_2;

import app.search.i_2;

import z6.k_2;

/**
 * Holds a major, minor and patch number plus pre-release text. compareTo orders instances by the
 * BigInteger read from f, not by the fields directly. equals and hashCode use only the three
 * numbers.
 */
public final class f_2 implements Comparable {
    public f_2(int major, int minor, String preRelease, int patch) {
        this.b = major;
        this.c = minor;
        this.d = patch;
        this.e = preRelease;
        this.f = y_2.F(new w_2(4, this));
    }

    public final int b;
    public final int c;
    public final int d;
    public final String e;
    public final k_2 f;

    public static final f_2 g;

    static {
        new f_2(0, 0, "", 0);
        g = new f_2(0, 1, "", 0);
        new f_2(1, 0, "", 0);
    }

    @Override
    public final int compareTo(Object o) {
        f_2 other = (f_2) o;
        y_2.i(other, "other");
        BigInteger thisBig = (BigInteger) f.getValue();
        y_2.h(thisBig, "<get-bigInteger>(...)");
        BigInteger otherBig = (BigInteger) other.f.getValue();
        y_2.h(otherBig, "<get-bigInteger>(...)");
        return thisBig.compareTo(otherBig);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof f_2) {
            int i = b;
            f_2 other = (f_2) obj;
            // The pre-release text e is not compared, so (1, 0, "a", 0) equals (1, 0, "", 0).
            if (i == other.b && c == other.c && d == other.d) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: major 1, minor 2, patch 3 gives (528 * 31 + 2) * 31 + 3 = 507473.
        return (((527 + b) * 31) + c) * 31 + d;
    }

    @Override
    public final String toString() {
        String withDash;
        if (!i_2.M0(e)) {
            withDash = y_2.U("-", e);
        } else {
            withDash = "";
        }
        return i6.a_2.g(
                new StringBuilder().append(b).append('.').append(c).append('.'),
                d, withDash);
    }
}

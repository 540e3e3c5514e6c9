// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

import java.util.List;

/**
 * Each check returns true for any argument, null included, so a caller that branches on a false
 * result never reaches that branch while this stub stands in for the library's DivText, whose
 * checks can reject values.
 */
public class DivText {
    public static boolean A(List value) { return true; }
    public static boolean a(Double value) { return true; }
    public static boolean B(String value) { return true; }
    public static boolean b(Long value) { return true; }
    public static boolean C(List value) { return true; }
    public static boolean c(List value) { return true; }
    public static boolean D(String value) { return true; }
    public static boolean d(List value) { return true; }
    public static boolean E(List value) { return true; }
    public static boolean e(List value) { return true; }
    public static boolean F(Long value) { return true; }
    public static boolean f(Long value) { return true; }
    public static boolean g(List value) { return true; }
    public static boolean h(Long value) { return true; }
    public static boolean i(Double value) { return true; }
    public static boolean j(List value) { return true; }
    public static boolean k(Long value) { return true; }
    public static boolean l(Long value) { return true; }
    public static boolean m(Long value) { return true; }
    public static boolean n(String value) { return true; }
    public static boolean o(Long value) { return true; }
    public static boolean p(String value) { return true; }
    public static boolean q(List value) { return true; }
    public static boolean r(List value) { return true; }
    public static boolean s(Long value) { return true; }
    public static boolean t(String value) { return true; }
    public static boolean u(Long value) { return true; }
    public static boolean v(Long value) { return true; }
    public static boolean w(String value) { return true; }
    public static boolean x(List value) { return true; }
    public static boolean y(List value) { return true; }
    public static boolean z(Long value) { return true; }
    public static class Ellipsis {
        public static boolean a(String value) { return true; }
        public static boolean b(List value) { return true; }
        public static boolean c(List value) { return true; }
        public static boolean d(List value) { return true; }
        public static boolean e(String value) { return true; }
    }

    public static class Image {
        public static boolean a(Long value) { return true; }
        public static boolean b(Long value) { return true; }
    }

    public static class Range {
        public static boolean a(Long value) { return true; }
        public static boolean b(Long value) { return true; }
        public static boolean c(Long value) { return true; }
        public static boolean d(Long value) { return true; }
        public static boolean e(Long value) { return true; }
        public static boolean f(Long value) { return true; }
        public static boolean g(Long value) { return true; }
        public static boolean h(String value) { return true; }
        public static boolean i(Long value) { return true; }
        public static boolean j(Long value) { return true; }
        public static boolean k(String value) { return true; }
        public static boolean l(Long value) { return true; }
        public static boolean m(List value) { return true; }
    }
}

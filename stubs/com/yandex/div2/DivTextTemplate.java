// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

import java.util.List;

/**
 * Each check returns true for any argument, null or an empty list included, so a caller that
 * branches on a false result never reaches that branch while this stub stands in for the library's
 * DivTextTemplate, whose checks can reject values.
 */
public class DivTextTemplate {
    public static boolean A(List value) { return true; }
    public static boolean a(List value) { return true; }
    public static boolean B(Double value) { return true; }
    public static boolean b(List value) { return true; }
    public static boolean C(Long value) { return true; }
    public static boolean c(Long value) { return true; }
    public static boolean D(List value) { return true; }
    public static boolean d(Long value) { return true; }
    public static boolean E(String value) { return true; }
    public static boolean e(List value) { return true; }
    public static boolean F(Long value) { return true; }
    public static boolean f(String value) { return true; }
    public static boolean G(List value) { return true; }
    public static boolean g(Long value) { return true; }
    public static boolean H(List value) { return true; }
    public static boolean h(List value) { return true; }
    public static boolean I(List value) { return true; }
    public static boolean i(List value) { return true; }
    public static boolean J(Double value) { return true; }
    public static boolean j(List value) { return true; }
    public static boolean K(List value) { return true; }
    public static boolean k(Long value) { return true; }
    public static boolean L(List value) { return true; }
    public static boolean l(List value) { return true; }
    public static boolean M(String value) { return true; }
    public static boolean m(Long value) { return true; }
    public static boolean N(String value) { return true; }
    public static boolean n(Long value) { return true; }
    public static boolean O(List value) { return true; }
    public static boolean o(List value) { return true; }
    public static boolean P(Long value) { return true; }
    public static boolean p(List value) { return true; }
    public static boolean Q(List value) { return true; }
    public static boolean q(String value) { return true; }
    public static boolean R(List value) { return true; }
    public static boolean r(List value) { return true; }
    public static boolean s(Long value) { return true; }
    public static boolean t(List value) { return true; }
    public static boolean u(List value) { return true; }
    public static boolean v(List value) { return true; }
    public static boolean w(Long value) { return true; }
    public static boolean x(List value) { return true; }
    public static boolean y(String value) { return true; }
    public static boolean z(Long value) { return true; }
    public static class EllipsisTemplate {
        public static boolean a(List value) { return true; }
        public static boolean b(String value) { return true; }
        public static boolean c(List value) { return true; }
        public static boolean d(String value) { return true; }
        public static boolean e(List value) { return true; }
        public static boolean f(List value) { return true; }
        public static boolean g(List value) { return true; }
        public static boolean h(List value) { return true; }
    }

    public static class ImageTemplate {
        public static boolean a(Long value) { return true; }
        public static boolean b(Long value) { return true; }
    }

    public static class RangeTemplate {
        public static boolean a(Long value) { return true; }
        public static boolean b(Long value) { return true; }
        public static boolean c(Long value) { return true; }
        public static boolean d(Long value) { return true; }
        public static boolean e(Long value) { return true; }
        public static boolean f(Long value) { return true; }
        public static boolean g(Long value) { return true; }
        public static boolean h(String value) { return true; }
        public static boolean i(Long value) { return true; }
        public static boolean j(String value) { return true; }
        public static boolean k(Long value) { return true; }
        public static boolean l(List value) { return true; }
        public static boolean m(Long value) { return true; }
        public static boolean n(List value) { return true; }
    }
}

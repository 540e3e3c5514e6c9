// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

import java.util.List;

/**
 * Each check returns true for any argument, null included, so a branch on a false result is never
 * reached, unlike with the library's DivVideoTemplate.
 */
public class DivVideoTemplate {
    public static boolean A(List value) { return true; }
    public static boolean a(List value) { return true; }
    public static boolean B(List value) { return true; }
    public static boolean b(Long value) { return true; }
    public static boolean C(List value) { return true; }
    public static boolean c(List value) { return true; }
    public static boolean D(List value) { return true; }
    public static boolean d(Long value) { return true; }
    public static boolean E(Long value) { return true; }
    public static boolean e(List value) { return true; }
    public static boolean F(List value) { return true; }
    public static boolean f(List value) { return true; }
    public static boolean G(String value) { return true; }
    public static boolean g(List value) { return true; }
    public static boolean H(List value) { return true; }
    public static boolean h(String value) { return true; }
    public static boolean I(Double value) { return true; }
    public static boolean i(List value) { return true; }
    public static boolean J(Long value) { return true; }
    public static boolean j(List value) { return true; }
    public static boolean K(List value) { return true; }
    public static boolean k(List value) { return true; }
    public static boolean L(String value) { return true; }
    public static boolean l(String value) { return true; }
    public static boolean m(Double value) { return true; }
    public static boolean n(List value) { return true; }
    public static boolean o(List value) { return true; }
    public static boolean p(String value) { return true; }
    public static boolean q(List value) { return true; }
    public static boolean r(List value) { return true; }
    public static boolean s(List value) { return true; }
    public static boolean t(List value) { return true; }
    public static boolean u(List value) { return true; }
    public static boolean v(List value) { return true; }
    public static boolean w(String value) { return true; }
    public static boolean x(List value) { return true; }
    public static boolean y(List value) { return true; }
    public static boolean z(List value) { return true; }
}

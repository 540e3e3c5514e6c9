// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

import java.util.List;

public class DivGridTemplate {
    public static boolean A(List value) { return true; }
    public static boolean a(Long value) { return true; }
    public static boolean B(Long value) { return true; }
    public static boolean b(List value) { return true; }
    public static boolean C(Long value) { return true; }
    public static boolean c(List value) { return true; }
    public static boolean D(List value) { return true; }
    public static boolean d(List value) { return true; }
    public static boolean E(List value) { return true; }
    public static boolean e(List value) { return true; }
    public static boolean F(Double value) { return true; }
    public static boolean f(List value) { return true; }
    public static boolean g(List value) { return true; }
    public static boolean h(List value) { return true; }
    public static boolean i(List value) { return true; }
    public static boolean j(List value) { return true; }
    public static boolean k(List value) { return true; }
    public static boolean l(List value) { return true; }
    public static boolean m(Double value) { return true; }
    public static boolean n(List value) { return true; }
    public static boolean o(String value) { return true; }
    public static boolean p(List value) { return true; }
    public static boolean q(List value) { return true; }
    public static boolean r(List value) { return true; }
    public static boolean s(List value) { return true; }
    public static boolean t(Long value) { return true; }
    public static boolean u(Long value) { return true; }
    public static boolean v(Long value) { return true; }
    public static boolean w(String value) { return true; }
    public static boolean x(List value) { return true; }
    public static boolean y(List value) { return true; }
    public static boolean z(List value) { return true; }
}

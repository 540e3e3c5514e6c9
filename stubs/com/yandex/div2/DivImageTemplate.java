// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

import java.util.List;

public class DivImageTemplate {
    public static boolean A(Long value) { return true; }
    public static boolean a(List value) { return true; }
    public static boolean B(List value) { return true; }
    public static boolean b(List value) { return true; }
    public static boolean C(String value) { return true; }
    public static boolean c(List value) { return true; }
    public static boolean D(String value) { return true; }
    public static boolean d(Long value) { return true; }
    public static boolean E(List value) { return true; }
    public static boolean e(List value) { return true; }
    public static boolean F(List value) { return true; }
    public static boolean f(Long value) { return true; }
    public static boolean g(List value) { return true; }
    public static boolean h(List value) { return true; }
    public static boolean i(List value) { return true; }
    public static boolean j(List value) { return true; }
    public static boolean k(List value) { return true; }
    public static boolean l(Long value) { return true; }
    public static boolean m(List value) { return true; }
    public static boolean n(String value) { return true; }
    public static boolean o(List value) { return true; }
    public static boolean p(List value) { return true; }
    public static boolean q(List value) { return true; }
    public static boolean r(List value) { return true; }
    public static boolean s(String value) { return true; }
    public static boolean t(Double value) { return true; }
    public static boolean u(Double value) { return true; }
    public static boolean v(List value) { return true; }
    public static boolean w(List value) { return true; }
    public static boolean x(List value) { return true; }
    public static boolean y(List value) { return true; }
    public static boolean z(List value) { return true; }
}

// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

import java.util.List;

public class DivContainerTemplate {
    public static boolean A(String value) { return true; }
    public static boolean a(List value) { return true; }
    public static boolean B(List value) { return true; }
    public static boolean b(Double value) { return true; }
    public static boolean C(List value) { return true; }
    public static boolean c(List value) { return true; }
    public static boolean D(Double value) { return true; }
    public static boolean d(List value) { return true; }
    public static boolean e(List value) { return true; }
    public static boolean f(List value) { return true; }
    public static boolean g(Long value) { return true; }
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
    public static boolean r(Long value) { return true; }
    public static boolean s(List value) { return true; }
    public static boolean t(List value) { return true; }
    public static boolean u(List value) { return true; }
    public static boolean v(List value) { return true; }
    public static boolean w(Long value) { return true; }
    public static boolean x(List value) { return true; }
    public static boolean y(List value) { return true; }
    public static boolean z(List value) { return true; }
}

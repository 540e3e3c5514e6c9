// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

import java.util.List;

public class DivGifImageTemplate {
    public static boolean A(List value) { return true; }
    public static boolean a(List value) { return true; }
    public static boolean B(List value) { return true; }
    public static boolean b(List value) { return true; }
    public static boolean C(List value) { return true; }
    public static boolean c(List value) { return true; }
    public static boolean D(List value) { return true; }
    public static boolean d(Double value) { return true; }
    public static boolean e(Long value) { return true; }
    public static boolean f(List value) { return true; }
    public static boolean g(List value) { return true; }
    public static boolean h(String value) { return true; }
    public static boolean i(Long value) { return true; }
    public static boolean j(List value) { return true; }
    public static boolean k(Long value) { return true; }
    public static boolean l(Long value) { return true; }
    public static boolean m(List value) { return true; }
    public static boolean n(List value) { return true; }
    public static boolean o(Double value) { return true; }
    public static boolean p(String value) { return true; }
    public static boolean q(List value) { return true; }
    public static boolean r(String value) { return true; }
    public static boolean s(List value) { return true; }
    public static boolean t(List value) { return true; }
    public static boolean u(List value) { return true; }
    public static boolean v(List value) { return true; }
    public static boolean w(List value) { return true; }
    public static boolean x(String value) { return true; }
    public static boolean y(List value) { return true; }
    public static boolean z(List value) { return true; }
}

// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

import java.util.List;

public class DivSelectTemplate {
    public static boolean A(String value) { return true; }
    public static boolean a(Long value) { return true; }
    public static boolean B(List value) { return true; }
    public static boolean b(List value) { return true; }
    public static boolean C(List value) { return true; }
    public static boolean c(List value) { return true; }
    public static boolean D(List value) { return true; }
    public static boolean d(List value) { return true; }
    public static boolean E(String value) { return true; }
    public static boolean e(Long value) { return true; }
    public static boolean F(Double value) { return true; }
    public static boolean g(String value) { return true; }
    public static boolean H(Long value) { return true; }
    public static boolean h(Long value) { return true; }
    public static boolean i(List value) { return true; }
    public static boolean j(String value) { return true; }
    public static boolean k(List value) { return true; }
    public static boolean l(List value) { return true; }
    public static boolean m(List value) { return true; }
    public static boolean n(Long value) { return true; }
    public static boolean o(Long value) { return true; }
    public static boolean p(List value) { return true; }
    public static boolean q(List value) { return true; }
    public static boolean r(List value) { return true; }
    public static boolean t(Long value) { return true; }
    public static boolean u(List value) { return true; }
    public static boolean v(List value) { return true; }
    public static boolean w(String value) { return true; }
    public static boolean x(String value) { return true; }
    public static boolean y(List value) { return true; }
    public static boolean z(Long value) { return true; }
}

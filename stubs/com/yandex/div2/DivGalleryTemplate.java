// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

import java.util.List;

public class DivGalleryTemplate {
    public static boolean A(List value) { return true; }
    public static boolean a(List value) { return true; }
    public static boolean B(List value) { return true; }
    public static boolean b(Long value) { return true; }
    public static boolean C(Long value) { return true; }
    public static boolean c(Long value) { return true; }
    public static boolean D(List value) { return true; }
    public static boolean d(Long value) { return true; }
    public static boolean E(Long value) { return true; }
    public static boolean e(List value) { return true; }
    public static boolean F(List value) { return true; }
    public static boolean f(List value) { return true; }
    public static boolean g(List value) { return true; }
    public static boolean h(Long value) { return true; }
    public static boolean i(List value) { return true; }
    public static boolean j(Long value) { return true; }
    public static boolean k(Long value) { return true; }
    public static boolean l(String value) { return true; }
    public static boolean m(Long value) { return true; }
    public static boolean n(List value) { return true; }
    public static boolean o(Long value) { return true; }
    public static boolean p(Double value) { return true; }
    public static boolean q(String value) { return true; }
    public static boolean r(List value) { return true; }
    public static boolean s(List value) { return true; }
    public static boolean t(Long value) { return true; }
    public static boolean u(List value) { return true; }
    public static boolean v(List value) { return true; }
    public static boolean w(List value) { return true; }
    public static boolean x(Double value) { return true; }
    public static boolean y(List value) { return true; }
    public static boolean z(Long value) { return true; }
}

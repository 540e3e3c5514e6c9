// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

import java.util.List;

public class DivCustomTemplate {
    public static boolean a(Long value) { return true; }
    public static boolean b(List value) { return true; }
    public static boolean c(List value) { return true; }
    public static boolean d(List value) { return true; }
    public static boolean e(Long value) { return true; }
    public static boolean f(List value) { return true; }
    public static boolean g(List value) { return true; }
    public static boolean h(List value) { return true; }
    public static boolean i(String value) { return true; }
    public static boolean j(List value) { return true; }
    public static boolean k(List value) { return true; }
    public static boolean l(List value) { return true; }
    public static boolean m(List value) { return true; }
    public static boolean n(List value) { return true; }
    public static boolean o(Long value) { return true; }
    public static boolean p(List value) { return true; }
    public static boolean q(Double value) { return true; }
    public static boolean r(List value) { return true; }
    public static boolean s(String value) { return true; }
    public static boolean t(List value) { return true; }
    public static boolean u(List value) { return true; }
    public static boolean v(Double value) { return true; }
    public static boolean w(Long value) { return true; }
    public static boolean x(List value) { return true; }
}

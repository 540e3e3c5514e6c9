// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

import java.util.List;

public class DivGallery {
    public static boolean a(Long value) { return true; }
    public static boolean b(Double value) { return true; }
    public static boolean c(Long value) { return true; }
    public static boolean d(Long value) { return true; }
    public static boolean e(String value) { return true; }
    public static boolean f(Long value) { return true; }
    public static boolean g(List value) { return true; }
    public static boolean h(Long value) { return true; }
    public static boolean i(String value) { return true; }
    public static boolean j(Long value) { return true; }
    public static boolean k(List value) { return true; }
    public static boolean l(Long value) { return true; }
    public static boolean m(List value) { return true; }
    public static boolean n(List value) { return true; }
    public static boolean o(List value) { return true; }
    public static boolean p(Long value) { return true; }
    public static boolean q(List value) { return true; }
    public static boolean r(Long value) { return true; }
    public static boolean s(Long value) { return true; }
    public static boolean t(List value) { return true; }
    public static boolean u(Long value) { return true; }
    public static boolean v(Long value) { return true; }
    public static boolean w(Double value) { return true; }
    public static boolean x(List value) { return true; }
}

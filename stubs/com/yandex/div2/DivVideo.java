// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

import java.util.List;

/**
 * Each check returns true for any argument, null included, unlike the library's DivVideo, whose
 * checks can reject values.
 */
public class DivVideo {
    public static boolean a(List value) { return true; }
    public static boolean b(List value) { return true; }
    public static boolean c(List value) { return true; }
    public static boolean d(String value) { return true; }
    public static boolean e(List value) { return true; }
    public static boolean f(Long value) { return true; }
    public static boolean g(Long value) { return true; }
    public static boolean h(List value) { return true; }
    public static boolean i(List value) { return true; }
    public static boolean j(String value) { return true; }
    public static boolean k(List value) { return true; }
    public static boolean l(String value) { return true; }
    public static boolean m(List value) { return true; }
    public static boolean n(List value) { return true; }
    public static boolean o(List value) { return true; }
    public static boolean p(Long value) { return true; }
    public static boolean q(String value) { return true; }
    public static boolean r(Double value) { return true; }
    public static boolean s(List value) { return true; }
    public static boolean t(String value) { return true; }
    public static boolean u(String value) { return true; }
    public static boolean v(List value) { return true; }
    public static boolean w(Double value) { return true; }
    public static boolean x(List value) { return true; }
    public static boolean y(Long value) { return true; }
}

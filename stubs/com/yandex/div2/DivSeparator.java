// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

import java.util.List;

public class DivSeparator {
    public static boolean a(Long value) { return true; }
    public static boolean b(String value) { return true; }
    public static boolean c(List value) { return true; }
    public static boolean d(List value) { return true; }
    public static boolean e(List value) { return true; }
    public static boolean f(List value) { return true; }
    public static boolean g(String value) { return true; }
    public static boolean h(Double value) { return true; }
    public static boolean i(Long value) { return true; }
    public static boolean j(List value) { return true; }
    public static boolean k(List value) { return true; }
    public static boolean l(Long value) { return true; }
    public static boolean m(Long value) { return true; }
    public static boolean n(List value) { return true; }
    public static boolean o(Double value) { return true; }
    public static boolean p(List value) { return true; }
    public static boolean q(List value) { return true; }
    public static boolean r(List value) { return true; }
}

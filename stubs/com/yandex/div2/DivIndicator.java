// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

import java.util.List;

public class DivIndicator {
    public static boolean a(List value) { return true; }
    public static boolean b(Long value) { return true; }
    public static boolean c(Long value) { return true; }
    public static boolean d(Double value) { return true; }
    public static boolean e(Long value) { return true; }
    public static boolean f(String value) { return true; }
    public static boolean g(Double value) { return true; }
    public static boolean h(List value) { return true; }
    public static boolean i(List value) { return true; }
    public static boolean j(List value) { return true; }
    public static boolean k(Double value) { return true; }
    public static boolean l(Double value) { return true; }
    public static boolean m(Double value) { return true; }
    public static boolean n(List value) { return true; }
    public static boolean o(Double value) { return true; }
    public static boolean p(List value) { return true; }
    public static boolean q(Long value) { return true; }
    public static boolean r(String value) { return true; }
    public static boolean s(List value) { return true; }
}

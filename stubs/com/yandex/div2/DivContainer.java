// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

import java.util.List;

public class DivContainer {
    public static boolean a(Long value) { return true; }
    public static boolean b(Long value) { return true; }
    public static boolean c(List value) { return true; }
    public static boolean d(String value) { return true; }
    public static boolean e(List value) { return true; }
    public static boolean f(Double value) { return true; }
    public static boolean g(List value) { return true; }
    public static boolean h(List value) { return true; }
    public static boolean i(Long value) { return true; }
    public static boolean j(List value) { return true; }
    public static boolean k(List value) { return true; }
    public static boolean l(List value) { return true; }
    public static boolean m(List value) { return true; }
    public static boolean n(String value) { return true; }
    public static boolean o(List value) { return true; }
    public static boolean p(Double value) { return true; }
    public static boolean q(List value) { return true; }
    public static boolean r(List value) { return true; }
    public static boolean s(Long value) { return true; }
}

// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

import java.util.List;

public class DivSlider {
    public static boolean a(String value) { return true; }
    public static boolean b(String value) { return true; }
    public static boolean c(Double value) { return true; }
    public static boolean d(List value) { return true; }
    public static boolean e(String value) { return true; }
    public static boolean f(List value) { return true; }
    public static boolean g(List value) { return true; }
    public static boolean h(List value) { return true; }
    public static boolean i(Long value) { return true; }
    public static boolean j(List value) { return true; }
    public static boolean k(List value) { return true; }
    public static boolean l(String value) { return true; }
    public static boolean m(Long value) { return true; }
    public static boolean n(String value) { return true; }
    public static boolean o(Long value) { return true; }
    public static boolean p(List value) { return true; }
    public static boolean q(Double value) { return true; }
    public static boolean r(String value) { return true; }
    public static boolean s(List value) { return true; }
    public static boolean t(Long value) { return true; }
    public static class TextStyle {
        public static boolean a(Long value) { return true; }
        public static boolean b(Long value) { return true; }
    }
}

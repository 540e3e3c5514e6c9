// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

import java.util.List;

public class DivSliderTemplate {
    public static boolean A(List value) { return true; }
    public static boolean a(Double value) { return true; }
    public static boolean B(List value) { return true; }
    public static boolean b(List value) { return true; }
    public static boolean c(String value) { return true; }
    public static boolean d(Long value) { return true; }
    public static boolean e(List value) { return true; }
    public static boolean f(String value) { return true; }
    public static boolean g(List value) { return true; }
    public static boolean h(List value) { return true; }
    public static boolean i(String value) { return true; }
    public static boolean j(Double value) { return true; }
    public static boolean k(String value) { return true; }
    public static boolean l(Long value) { return true; }
    public static boolean m(List value) { return true; }
    public static boolean n(List value) { return true; }
    public static boolean o(String value) { return true; }
    public static boolean p(List value) { return true; }
    public static boolean q(List value) { return true; }
    public static boolean r(String value) { return true; }
    public static boolean s(List value) { return true; }
    public static boolean t(List value) { return true; }
    public static boolean u(Long value) { return true; }
    public static boolean v(List value) { return true; }
    public static boolean w(List value) { return true; }
    public static boolean x(List value) { return true; }
    public static boolean y(List value) { return true; }
    public static boolean z(Long value) { return true; }
    public static class TextStyleTemplate {
        public static boolean a(Long value) { return true; }
        public static boolean b(Long value) { return true; }
    }
}

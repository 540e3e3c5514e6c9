// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

import java.util.List;

public class DivStateTemplate {
    public static boolean a(Long value) { return true; }
    public static boolean b(Long value) { return true; }
    public static boolean c(String value) { return true; }
    public static boolean d(List value) { return true; }
    public static boolean e(List value) { return true; }
    public static boolean f(Long value) { return true; }
    public static boolean g(List value) { return true; }
    public static boolean h(Double value) { return true; }
    public static boolean i(List value) { return true; }
    public static boolean j(String value) { return true; }
    public static boolean k(List value) { return true; }
    public static boolean l(List value) { return true; }
    public static boolean m(List value) { return true; }
    public static boolean n(String value) { return true; }
    public static boolean o(Double value) { return true; }
    public static boolean p(List value) { return true; }
    public static boolean q(List value) { return true; }
    public static boolean r(List value) { return true; }
    public static boolean s(List value) { return true; }
    public static boolean t(List value) { return true; }
    public static boolean u(List value) { return true; }
    public static boolean v(List value) { return true; }
    public static boolean w(List value) { return true; }
    public static boolean x(String value) { return true; }
    public static boolean y(List value) { return true; }
    public static boolean z(Long value) { return true; }
    public static class StateTemplate {
        public static boolean a(List value) { return true; }
        public static boolean b(List value) { return true; }
    }
}

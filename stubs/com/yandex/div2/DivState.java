// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

import java.util.List;

public class DivState {
    public static boolean a(String value) { return true; }
    public static boolean b(Long value) { return true; }
    public static boolean c(Double value) { return true; }
    public static boolean d(Long value) { return true; }
    public static boolean e(List value) { return true; }
    public static boolean f(Double value) { return true; }
    public static boolean g(List value) { return true; }
    public static boolean h(String value) { return true; }
    public static boolean i(List value) { return true; }
    public static boolean j(String value) { return true; }
    public static boolean k(List value) { return true; }
    public static boolean l(Long value) { return true; }
    public static boolean m(List value) { return true; }
    public static boolean n(List value) { return true; }
    public static boolean o(Long value) { return true; }
    public static boolean p(List value) { return true; }
    public static boolean q(String value) { return true; }
    public static boolean r(List value) { return true; }
    public static class State {
        public static boolean a(List value) { return true; }
    }
}

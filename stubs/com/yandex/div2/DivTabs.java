// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

import java.util.List;

public class DivTabs {
    public static boolean a(Long value) { return true; }
    public static boolean b(Long value) { return true; }
    public static boolean c(List value) { return true; }
    public static boolean d(String value) { return true; }
    public static boolean e(Double value) { return true; }
    public static boolean f(List value) { return true; }
    public static boolean g(Long value) { return true; }
    public static boolean h(Long value) { return true; }
    public static boolean i(Double value) { return true; }
    public static boolean j(List value) { return true; }
    public static boolean k(List value) { return true; }
    public static boolean l(List value) { return true; }
    public static boolean m(Long value) { return true; }
    public static boolean n(List value) { return true; }
    public static boolean o(Long value) { return true; }
    public static boolean p(List value) { return true; }
    public static boolean q(List value) { return true; }
    public static boolean r(String value) { return true; }
    public static class Item {
        public static boolean a(String value) { return true; }
        public static boolean b(String value) { return true; }
    }

    public static class TabTitleStyle {
        public static boolean a(Long value) { return true; }
        public static boolean b(Long value) { return true; }
        public static boolean c(Long value) { return true; }
        public static boolean d(Long value) { return true; }
        public static boolean e(Long value) { return true; }
        public static boolean f(Long value) { return true; }
        public static boolean g(Long value) { return true; }
        public static boolean h(Long value) { return true; }
        public static boolean i(Long value) { return true; }
        public static boolean j(Long value) { return true; }
        public static boolean k(String value) { return true; }
        public static boolean l(String value) { return true; }
    }
}

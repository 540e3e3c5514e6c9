// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

import java.util.List;

public class DivTabsTemplate {
    public static boolean a(List value) { return true; }
    public static boolean b(Double value) { return true; }
    public static boolean c(List value) { return true; }
    public static boolean d(Double value) { return true; }
    public static boolean e(List value) { return true; }
    public static boolean f(Long value) { return true; }
    public static boolean g(List value) { return true; }
    public static boolean h(Long value) { return true; }
    public static boolean i(List value) { return true; }
    public static boolean j(List value) { return true; }
    public static boolean k(List value) { return true; }
    public static boolean l(Long value) { return true; }
    public static boolean m(String value) { return true; }
    public static boolean n(List value) { return true; }
    public static boolean o(List value) { return true; }
    public static boolean p(List value) { return true; }
    public static boolean q(Long value) { return true; }
    public static boolean r(List value) { return true; }
    public static boolean s(List value) { return true; }
    public static boolean t(Long value) { return true; }
    public static boolean u(List value) { return true; }
    public static boolean v(List value) { return true; }
    public static boolean w(List value) { return true; }
    public static boolean x(List value) { return true; }
    public static boolean y(String value) { return true; }
    public static boolean z(Long value) { return true; }
    public static class ItemTemplate {
        public static boolean a(String value) { return true; }
        public static boolean b(String value) { return true; }
    }

    public static class TabTitleStyleTemplate {
        public static boolean a(Long value) { return true; }
        public static boolean b(Long value) { return true; }
        public static boolean c(Long value) { return true; }
        public static boolean d(Long value) { return true; }
        public static boolean e(String value) { return true; }
        public static boolean f(Long value) { return true; }
        public static boolean g(Long value) { return true; }
        public static boolean h(Long value) { return true; }
        public static boolean i(String value) { return true; }
        public static boolean j(Long value) { return true; }
        public static boolean k(Long value) { return true; }
        public static boolean l(Long value) { return true; }
    }
}

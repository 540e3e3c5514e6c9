// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

public class DivVisibilityAction {
    public static boolean a(Long value) { return true; }
    public static boolean b(Long value) { return true; }
    public static boolean c(String value) { return true; }
    public static boolean d(Long value) { return true; }
    public static boolean e(Long value) { return true; }
    public static boolean f(Long value) { return true; }
    public static boolean g(Long value) { return true; }
    public static boolean h(String value) { return true; }
}

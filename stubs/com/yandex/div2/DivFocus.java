// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

import java.util.List;

public class DivFocus {
    public static boolean a(List value) { return true; }
    public static boolean b(List value) { return true; }
    public static boolean c(List value) { return true; }
    public static class NextFocusIds {
        public static boolean a(String value) { return true; }
        public static boolean b(String value) { return true; }
        public static boolean c(String value) { return true; }
        public static boolean d(String value) { return true; }
        public static boolean e(String value) { return true; }
        public static boolean f(String value) { return true; }
        public static boolean g(String value) { return true; }
        public static boolean h(String value) { return true; }
        public static boolean i(String value) { return true; }
        public static boolean j(String value) { return true; }
    }
}

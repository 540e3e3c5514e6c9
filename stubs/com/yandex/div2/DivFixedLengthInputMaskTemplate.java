// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

import java.util.List;

public class DivFixedLengthInputMaskTemplate {
    public static boolean a(List value) { return true; }
    public static boolean b(String value) { return true; }
    public static boolean c(String value) { return true; }
    public static boolean d(List value) { return true; }
    public static boolean e(String value) { return true; }
    public static boolean f(String value) { return true; }
    public static class PatternElementTemplate {
        public static boolean a(String value) { return true; }
        public static boolean b(String value) { return true; }
        public static boolean c(String value) { return true; }
        public static boolean d(String value) { return true; }
    }
}

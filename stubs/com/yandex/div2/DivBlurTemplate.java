// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

public class DivBlurTemplate {
    public static boolean a(Long value) { return true; }
    public static boolean b(Long value) { return true; }
}

// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

import java.util.List;

public class DivAnimation {
    public static boolean a(List value) { return true; }
    public static boolean b(Long value) { return true; }
    public static boolean c(Long value) { return true; }
    public static boolean d(Long value) { return true; }
    public static boolean e(Long value) { return true; }
}

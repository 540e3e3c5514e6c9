// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

import java.util.List;

public class DivImageBackgroundTemplate {
    public static boolean a(List value) { return true; }
    public static boolean b(Double value) { return true; }
    public static boolean c(List value) { return true; }
    public static boolean d(Double value) { return true; }
}

// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

public class DivActionSetVariableTemplate {
    public static boolean a(String value) { return true; }
    public static boolean b(String value) { return true; }
}

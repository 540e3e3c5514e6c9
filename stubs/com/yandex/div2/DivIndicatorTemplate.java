// Stand-in for DivKit (com.yandex.div2, not served here): only the static checks that
// app/validators calls, each accepting every value; it holds none of the library's rules.
package com.yandex.div2;

import java.util.List;

public class DivIndicatorTemplate {
    public static boolean b(Double value) { return true; }
    public static boolean d(String value) { return true; }
    public static boolean i(List value) { return true; }
    public static boolean k(Double value) { return true; }
    public static boolean l(List value) { return true; }
    public static boolean m(List value) { return true; }
    public static boolean n(List value) { return true; }
    public static boolean o(Double value) { return true; }
    public static boolean p(List value) { return true; }
    public static boolean q(String value) { return true; }
    public static boolean s(Long value) { return true; }
    public static boolean t(List value) { return true; }
    public static boolean u(Double value) { return true; }
    public static boolean v(Long value) { return true; }
    public static boolean w(List value) { return true; }
}

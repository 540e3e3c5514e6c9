/*
 * Abstract base whose two abstract members subclasses supply; the static helper b joins a message
 * and a value, so b(5, "bad") gives "bad value: 5".
 */
package p1;

import c5.y_2;

import m7.l_2;

public abstract class d_2 {
    public abstract Object a();
    public abstract d_2 c(String tag, l_2 predicate);

    public static String b(Object value, String message) {
        y_2.i(value, "value");
        y_2.i(message, "message");
        return message + " value: " + value;
    }

    public static final int a;

    static {
        a = 0;
        new f1.c_2(7, 0);
    }
}

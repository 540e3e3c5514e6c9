package p1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public abstract class d_2 {
    public abstract Object a();
    public abstract d_2 c(String tag, Function1 predicate);

    /**
     * Builds a failure text with the value appended after the message, such as "too big value: 5".
     */
    public static String b(Object value, String message) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(message, "message");
        return message + " value: " + value;
    }

    public static final int a;

    static {
        a = 0;
    }
}

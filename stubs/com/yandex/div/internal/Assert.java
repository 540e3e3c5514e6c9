// Stand-in for DivKit (not served here): the failure call that app/validators/ParserHelpers makes.
package com.yandex.div.internal;

public final class Assert {
    private Assert() {
    }

    public static void fail(String message) {
        throw new AssertionError(message);
    }
}

package p1;

import kotlin.jvm.internal.Intrinsics;

public final class g_2 extends Exception {
    public g_2(String message) {
        super(message);
        // The check can only run after super, because Java requires the super call to come first.
        Intrinsics.checkNotNullParameter(message, "message");
    }
}

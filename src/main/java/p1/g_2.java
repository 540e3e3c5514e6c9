/*
 * Checked exception whose only state is the message passed to it.
 */
package p1;

import c5.y_2;

public final class g_2 extends Exception {
    public g_2(String message) {
        super(message);
        y_2.i(message, "message");
    }
}

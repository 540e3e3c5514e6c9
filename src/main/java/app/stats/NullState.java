package app.stats;

import androidx.appcompat.app.b_2;

/**
 * Payload-free singleton on the b_2 base, built with a null argument.
 */
public final class NullState extends b_2 {
    public static final NullState INSTANCE = new NullState();

    public NullState() {
        super(null);
    }
}

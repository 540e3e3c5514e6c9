package p7;

import c5.y_2;

import java.util.Random;

import dynamite.h_2;

public final class b_2 extends a_2 {
    @Override
    public final Random a() {
        // The stored value is cast to Random, so anything else held in d throws
        // ClassCastException.
        Object value = d.get();
        y_2.h(value, "implStorage.get()");
        return (Random) value;
    }

    public final h_2 d = new h_2(2);
}

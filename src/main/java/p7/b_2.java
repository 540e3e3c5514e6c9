package p7;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;

public final class b_2 extends AbstractPlatformRandom {
    @Override
    public final Random getImpl() {
        // The stored value is cast to Random, so anything else held in d throws
        // ClassCastException.
        Object value = d.get();
        Intrinsics.checkNotNullExpressionValue(value, "implStorage.get()");
        return (Random) value;
    }

    public final ThreadLocal<Random> d = ThreadLocal.withInitial(Random::new);
}

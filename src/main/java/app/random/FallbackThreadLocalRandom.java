package app.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;

/**
 * Each thread gets its own java.util.Random, created the first time that thread asks, so no
 * instance is shared across threads.
 */
public final class FallbackThreadLocalRandom extends AbstractPlatformRandom {
    @Override
    public final Random getImpl() {
        // The stored value is cast to Random, so anything else held in implStorage throws
        // ClassCastException.
        Object value = implStorage.get();
        Intrinsics.checkNotNullExpressionValue(value, "implStorage.get()");
        return (Random) value;
    }

    public final ThreadLocal<Random> implStorage = ThreadLocal.withInitial(Random::new);
}

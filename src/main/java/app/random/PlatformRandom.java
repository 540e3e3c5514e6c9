/*
 * Picks the Kotlin platform random implementation once, when the class loads, and exposes it next
 * to Random.Default. The choice depends only on the SDK level, so it stays the same for the whole
 * process.
 */
package app.random;

import android.os.Build;

import kotlin.random.AbstractPlatformRandom;
import kotlin.random.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public abstract class PlatformRandom {
    public static final Random.Default defaultRandom = Random.Default;
    public static final AbstractPlatformRandom platformRandom;

    static {
        // FallbackThreadLocalRandom is used only below API 34; otherwise PlatformThreadLocalRandom is used.
        platformRandom = Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? new FallbackThreadLocalRandom() : new PlatformThreadLocalRandom();
    }
}

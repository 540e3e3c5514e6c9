package p7;

import android.os.Build;

import kotlin.random.AbstractPlatformRandom;
import kotlin.random.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public abstract class d_2 {
    public static final Random.Default b = Random.Default;
    public static final AbstractPlatformRandom c;

    static {
        Integer apiLevel;
        // b_2 is used only when the API level is known and below 34; otherwise q7.a_2 is used.
        c = ((apiLevel = Build.VERSION.SDK_INT) != null && apiLevel < 34) ? new b_2() : new PlatformThreadLocalRandom();
    }
}

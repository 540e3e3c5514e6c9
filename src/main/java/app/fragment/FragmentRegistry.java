/*
 * Process-wide singleton, built eagerly in a static block, holding an empty immutable allowed set
 * and an insertion-ordered map of entries that starts empty.
 */
package app.fragment;

import kotlin.collections.EmptySet;

import java.util.LinkedHashMap;
import java.util.Set;

@SuppressWarnings("rawtypes")
public final class FragmentRegistry {
    public static final FragmentRegistry instance;
    public final Set allowed;
    public final LinkedHashMap entries;

    static {
        instance = new FragmentRegistry();
    }

    public FragmentRegistry() {
        allowed = EmptySet.INSTANCE;
        entries = new LinkedHashMap<>();
    }
}

package app.fragment;

import kotlin.collections.EmptySet;

import java.util.LinkedHashMap;
import java.util.Set;

@SuppressWarnings("rawtypes")
public final class FragmentRegistry {
    /**
     * One shared instance is created at class load; entries keeps insertion order.
     */
    public static final FragmentRegistry instance;
    public final Set allowed;
    public final LinkedHashMap entries;

    static {
        FragmentRegistry registry = new FragmentRegistry();

        instance = registry;
    }

    public FragmentRegistry() {
        EmptySet emptySet = EmptySet.INSTANCE;

        allowed = emptySet;
        entries = new LinkedHashMap<>();
    }
}

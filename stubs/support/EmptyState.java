// Stand-in for kotlinx.coroutines.Empty, which the library keeps package-private, so
// dynamite/DynamiteUtils cannot name it; it only records whether the state is active.
package support;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

public final class EmptyState implements Incomplete {
    private final boolean isActive;

    public EmptyState(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public NodeList getList() {
        return null;
    }
}

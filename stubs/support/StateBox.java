// Stand-in for kotlinx.coroutines.IncompleteStateBox, which the library keeps package-private, so
// dynamite/DynamiteUtils cannot name it: a box around an incomplete job state.
package support;

import kotlinx.coroutines.Incomplete;

public final class StateBox {
    public final Incomplete state;

    public StateBox(Incomplete state) {
        this.state = state;
    }
}

package androidx.lifecycle

import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every value to [function]. Two such observers are equal
 * when they wrap the same function.
 */
class FunctionObserver(val function: (Any?) -> Any?, val kind: Int) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Equality compares only the wrapped functions, so two observers with different kind
            // values still count as equal.
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        // Hashes the function alone to stay consistent with equals.
        return function.hashCode()
    }
}

/*
 * Wraps a (Any?) -> Unit lambda as an Observer that hands each changed value straight to it,
 * taking equality and hashing from the lambda.
 */
package app.ui.binding

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(
    @JvmField val callback: (Any?) -> Unit,
    // Only stored; every variant forwards to the callback in the same way.
    @JvmField val variant: Int
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        callback.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter)
            return false
        // Variant is ignored, so adapters with one callback but different variants are equal.
        return callback == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = callback
}

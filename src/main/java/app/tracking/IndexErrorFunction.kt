/*
 * Always throws IndexOutOfBoundsException naming the stored index, after casting the argument to
 * Number.
 */
package app.tracking

import kotlin.jvm.internal.Lambda

class IndexErrorFunction(val index: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Nothing {
        (value as Number).toInt()

        throw IndexOutOfBoundsException("Sequence doesn't contain element at index $index.")
    }
}

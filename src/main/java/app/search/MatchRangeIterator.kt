/*
 * Splits the input into the ranges that lie between successive matches, starting at the clamped
 * start index and ending with the remainder after the last match. calculateNext fills currentRange
 * lazily, and hasNext and next share the state flag so each range is computed once; next resets
 * the flag so the following call advances.
 */
package app.search

class MatchRangeIterator(private val source: MatchSource) : Iterator<IntRange> {

    private var state = NOT_YET
    private var currentRange: IntRange? = null
    private var lastEnd: Int = source.startIndex.coerceIn(0, source.input.length)
    private var nextIndex: Int = lastEnd
    private var matchCount: Int = 0

    private fun calculateNext() {
        if (nextIndex < 0) {
            state = DONE
            currentRange = null
            return
        } else if (source.limit > 0 && ++matchCount >= source.limit || nextIndex > source.input.length) {
            // Because && binds before ||, a limit of 2 means the second call counts 2 and yields
            // the rest of the input as the final range.
            currentRange = lastEnd..source.input.lastIndex
            nextIndex = -1
            state = HAS_VALUE
            return
        }

        val match = source.getNextMatch(source.input, nextIndex)

        if (match == null) {
            currentRange = lastEnd..source.input.lastIndex
            nextIndex = -1
        } else {
            val (index, length) = match
            // For "a,b" with a comma at index 1, this yields 0..0 and sets lastEnd to 2.
            currentRange = lastEnd until index
            lastEnd = index + length
            // an empty match must still move the search forward
            nextIndex = lastEnd + if (length == 0) 1 else 0
        }

        state = HAS_VALUE
    }

    override fun hasNext(): Boolean {
        if (state == NOT_YET) calculateNext()
        return state == HAS_VALUE
    }

    override fun next(): IntRange {
        if (state == NOT_YET) calculateNext()
        if (state == DONE) throw NoSuchElementException()
        val answer = currentRange!!
        currentRange = null
        state = NOT_YET
        return answer
    }

    private companion object {
        // iteration states
        const val NOT_YET = -1
        const val DONE = 0
        const val HAS_VALUE = 1
    }
}

package app.search

/**
 * What MatchRangeIterator reads: the input, where to start, how many ranges at most (0 = no
 * limit) and how to find the next match (its index and length), after the stdlib's private
 * DelimitedRangesSequence.
 */
class MatchSource(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val getNextMatch: CharSequence.(currentIndex: Int) -> Pair<Int, Int>?
)

/*
 * Lazy sequence that skips the first count elements of another sequence. Iteration is left to
 * DropIterator, and repeated drops merge into a single wrapper where the total fits in an int.
 */
package app.util.sequences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class DropSequence implements Sequence, DroppableSequence {
    public final int count;
    public final Sequence sequence;

    public DropSequence(Sequence sequence, int count) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequence = sequence;
        this.count = count;
        if (!(count >= 0)) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
        }
    }

    @Override
    public final Sequence drop(int n) {
        // For example, dropping 3 from a DropSequence with count 5 gives one DropSequence with
        // count 8 over the same source, not a wrapper around a wrapper.
        int totalCount = this.count + n;
        // A negative sum means the int overflowed, so the drops are nested instead of added up.
        return totalCount < 0 ? new DropSequence(this, n) : new DropSequence(this.sequence, totalCount);
    }

    @Override
    public final Iterator iterator() {
        return new DropIterator(this);
    }
}

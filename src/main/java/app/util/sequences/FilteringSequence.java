/*
 * Lazy filtered view of another sequence. Nothing is tested until iteration, and each iterator()
 * call returns a new FilteringIterator that starts the source again. filter builds it with
 * sendWhen true and mapNotNull with false.
 */
package app.util.sequences;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class FilteringSequence implements Sequence {
    // Elements are kept when the predicate result equals this flag.
    public final boolean sendWhen;

    public final Function1 predicate;
    public final Sequence sequence;

    public FilteringSequence(Sequence sequence, boolean sendWhen, Function1 predicate) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilteringIterator(this);
    }
}

package app.util.sequences;

import c5.y_2;

import java.util.Iterator;

import functions.ValueConverter;

/**
 * Lazy: the predicate runs only while iterating. Each iterator() call starts a new pass over
 * sequence.
 */
public final class FilteringSequence implements Sequence {
    // Elements are kept when the predicate result equals this flag.
    public final boolean negate;

    public final ValueConverter predicate;
    public final Sequence sequence;

    public FilteringSequence(Sequence sequence, boolean negate, ValueConverter predicate) {
        y_2.i(sequence, "sequence");
        y_2.i(predicate, "predicate");
        this.sequence = sequence;
        this.negate = negate;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilteringIterator(this);
    }
}

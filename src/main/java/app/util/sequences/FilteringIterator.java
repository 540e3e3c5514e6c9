/*
 * Lazy iterator that looks one element ahead and serves two sequences. For a FilteringSequence it
 * skips elements until one passes the test. For a kind 0 TransformingSequence it yields elements
 * only until the first one that fails. hasNext and next both call calculateNext when state is -1,
 * so the source advances only when a value is needed, and repeated hasNext calls consume nothing.
 * next hands out nextItem and resets state to -1 for the following fetch.
 */
package app.util.sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class FilteringIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
    public Object nextItem;
    /**
     * The FilteringSequence or TransformingSequence that built this iterator. calculateNext casts
     * it according to kind.
     */
    public final Sequence source;
    // -1: not computed yet, 0: no more elements, 1: nextItem is ready.
    public int state;
    /**
     * 0 when built from a FilteringSequence, 1 when built from a TransformingSequence.
     */
    public final int kind;

    public FilteringIterator(FilteringSequence filteringSequence) {
        this.kind = 0;
        this.source = filteringSequence;
        this.iterator = filteringSequence.sequence.iterator();
        this.state = -1;
    }

    public FilteringIterator(TransformingSequence transformingSequence) {
        this.kind = 1;
        this.source = transformingSequence;
        this.iterator = ((Sequence) transformingSequence.source).iterator();
        this.state = -1;
    }

    // Kind 0 skips to the next matching element; kind 1 stops at the first element the predicate rejects.
    public final void calculateNext() {
        int kind = this.kind;
        Object object;
        switch (kind) {
            case 0:
            {
                // Loops until a match or the end of the source. Once the source runs out, state
                // stays 0, because only next resets it and next throws first.
                while (true) {
                    if (!this.iterator.hasNext()) {
                        this.state = 0;
                        break;
                    }
                    object = this.iterator.next();
                    // filter() passes sendWhen true, so elements whose predicate returns true are
                    // kept. mapNotNull() passes false, so elements whose predicate returns false
                    // are kept.
                    if (((Boolean) ((FilteringSequence) this.source).predicate.invoke(object)).booleanValue() == ((FilteringSequence) this.source).sendWhen) {
                        this.nextItem = object;
                        this.state = 1;
                        break;
                    }
                }
                return;
            }
            default: {
                if (this.iterator.hasNext()) {
                    object = this.iterator.next();
                    // The predicate result is cast to Boolean and unboxed.
                    if ((Boolean) ((TransformingSequence) this.source).transformer.invoke(object)) {
                        this.nextItem = object;
                        this.state = 1;
                        return;
                    }
                    // After the first rejected element, state 0 sticks, so later elements are
                    // never read even if they would pass. For example, predicate x < 3 over 1, 2,
                    // 5, 1 yields 1 and 2 only.
                    this.state = 0;
                } else {
                    this.state = 0;
                }
            }
        }
    }

    @Override
    public final boolean hasNext() {
        int kind = this.kind;
        boolean hasNext = false;
        switch (kind) {
            case 0:
                if (this.state == -1) {
                    calculateNext();
                }
                // After the first call, a state of 1 or 0 is reused, so calling hasNext again
                // reads nothing new.
                return this.state == 1;
            default: {
                if (this.state == -1) {
                    calculateNext();
                }
                int currentState = this.state;
                if (currentState == 1) {
                    hasNext = true;
                }
                return hasNext;
            }
        }
    }

    @Override
    public final Object next() {
        int kind = this.kind;
        Object object;
        switch (kind) {
            case 0: {
                if (this.state == -1) {
                    calculateNext();
                }

                // A state of 1 set by an earlier hasNext is used here without reading the source
                // again. State 0 means the source is used up.
                if (this.state == 0) {
                    throw new NoSuchElementException();
                } else {
                    object = this.nextItem;
                    // Clearing nextItem drops the reference to the returned element, so it is not
                    // held until the next fetch.
                    this.nextItem = null;

                    this.state = -1;
                    return object;
                }
            }
            default: {
                if (this.state == -1) {
                    calculateNext();
                }

                if (this.state == 0) {
                    throw new NoSuchElementException();
                } else {
                    object = this.nextItem;
                    this.nextItem = null;

                    this.state = -1;
                    return object;
                }
            }
        }
    }

    @Override
    public final void remove() {
        int kind = this.kind;
        switch (kind) {
            default:
                // Removal is unsupported for both kinds.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}

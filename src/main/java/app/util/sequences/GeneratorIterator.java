package app.util.sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Iterator of a kind 2 TransformingSequence: the seed gives the first item, the transformer each
 * next one from the last; a null item ends the sequence.
 */
public final class GeneratorIterator implements Iterator, KMappedMarker {
    public final TransformingSequence owner;
    public Object nextItem;
    // -2: seed not read yet, -1: next item not computed yet, 0: done, 1: nextItem is ready.
    public int state = -2;

    public GeneratorIterator(TransformingSequence owner) {
        this.owner = owner;
    }

    private void calculateNext() {
        // The first call (state -2) reads the seed; after that the transformer gets the previous
        // item, so nextItem must keep the last returned item until the next one is computed.
        nextItem = state == -2 ? ((Function0) owner.source).invoke() : owner.transformer.invoke(nextItem);
        state = nextItem == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        if (state < 0) {
            calculateNext();
        }
        return state == 1;
    }

    @Override
    public final Object next() {
        if (state < 0) {
            calculateNext();
        }
        if (state == 0) {
            throw new NoSuchElementException();
        }
        // Only marks the next item as due, so the transformer runs when hasNext or next asks for
        // it, never early.
        state = -1;
        return nextItem;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

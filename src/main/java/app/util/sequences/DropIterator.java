package app.util.sequences;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Iterator of a DropSequence: skips the first count elements of the wrapped sequence on the first
 * hasNext() or next().
 */
public final class DropIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
    public int left;

    public DropIterator(DropSequence owner) {
        this.iterator = owner.sequence.iterator();
        // The count is copied at construction, so each iterator drops on its own.
        this.left = owner.count;
    }

    private void drop() {
        // Stops early when the source runs out, leaving left above zero. A later call simply finds
        // no more elements.
        while (left > 0 && iterator.hasNext()) {
            iterator.next();
            left--;
        }
    }

    @Override
    public final boolean hasNext() {
        // Dropping is lazy, so nothing is consumed until the first hasNext() or next().
        drop();
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        drop();
        return iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

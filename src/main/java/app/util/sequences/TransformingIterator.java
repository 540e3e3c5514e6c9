/*
 * Iterator for a mapping TransformingSequence. Each next reads one source element and returns the
 * transformer's result, and hasNext passes straight through. No value is cached, and the
 * transformer runs once per element read.
 */
package app.util.sequences;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class TransformingIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
    public final TransformingSequence owner;

    public TransformingIterator(TransformingSequence owner) {
        this.owner = owner;
        // source is cast to Sequence, so this iterator works only for sequences built with a
        // Sequence source.
        this.iterator = ((Sequence)owner.source).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return owner.transformer.invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

package app.util.sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Iterator of a WrapperSequence. Kind 0 flattens: each source element goes through the
 * transformer and the callback turns the result into an iterator whose items are handed out in
 * turn. Kind 1 pairs the source with the other sequence through the callback until either ends.
 */
public final class WrapperIterator implements Iterator, KMappedMarker {
    public final WrapperSequence owner;
    public final Iterator iterator;
    public final Iterator otherIterator;
    public Iterator itemIterator;
    public final int kind;

    public WrapperIterator(WrapperSequence owner) {
        this.kind = 0;
        this.owner = owner;
        this.iterator = owner.source.iterator();
        this.otherIterator = null;
    }

    /**
     * The int parameter only selects this kind-1 constructor; its value is not read.
     */
    public WrapperIterator(WrapperSequence owner, int unused) {
        this.kind = 1;
        this.owner = owner;
        this.iterator = owner.source.iterator();
        // In kind 1 the transformer field holds the other Sequence, not a function.
        this.otherIterator = ((Sequence) owner.transformer).iterator();
    }

    // Kind 0: moves to the next non-empty item iterator; false when the source is exhausted.
    private boolean ensureItemIterator() {
        if (itemIterator != null && !itemIterator.hasNext()) {
            itemIterator = null;
        }
        while (itemIterator == null) {
            if (!iterator.hasNext()) {
                return false;
            }
            Object inner = ((Function1) owner.transformer).invoke(iterator.next());
            Iterator next = (Iterator) ((Function1) owner.callback).invoke(inner);
            // Empty item iterators are skipped, so a non-null itemIterator always has an item
            // ready.
            if (next.hasNext()) {
                itemIterator = next;
            }
        }
        return true;
    }

    @Override
    public final boolean hasNext() {
        if (kind == 0) {
            return ensureItemIterator();
        }
        // Stops as soon as either side runs out; the rest of the longer side is never read.
        return iterator.hasNext() && otherIterator.hasNext();
    }

    @Override
    public final Object next() {
        if (kind == 0) {
            if (!ensureItemIterator()) {
                throw new NoSuchElementException();
            }
            return itemIterator.next();
        }
        // Both sides advance together, so items are paired by position.
        return ((Function2) owner.callback).invoke(iterator.next(), otherIterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

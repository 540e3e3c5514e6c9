/*
 * Sequence that pairs a source with a second value and a callback, in one of two forms set by the
 * constructor. Kind 0 stores a Function1 transformer and a callback that gets an iterator from an
 * inner sequence. Kind 1 stores a second sequence and a callback that builds a Pair from two
 * values. iterator() picks the WrapperIterator constructor by kind.
 */
package app.util.sequences;

import kotlin.Function;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class WrapperSequence implements Sequence {
    public final Function callback;
    public final Sequence source;
    /**
     * Holds a Function1 for kind 0 and a Sequence for kind 1, hence the Object type.
     */
    public final Object transformer;
    public final int kind;

    public WrapperSequence(Sequence sequence, Function1 transformer) {
        this.kind = 0;
        this.source = sequence;
        this.transformer = transformer;
        // The callback casts its argument to Sequence, so each value passed to it must be a
        // Sequence.
        this.callback = (Function1) inner -> ((Sequence) inner).iterator();
    }

    public WrapperSequence(Sequence source, Sequence other) {
        this.kind = 1;
        Function2 toPair = (first, second) -> new Pair(first, second);
        this.source = source;
        this.transformer = other;
        this.callback = toPair;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        WrapperIterator wrapperIterator;
        switch (kind) {
            case 0:
                wrapperIterator = new WrapperIterator(this);
                break;
            default:
                // Kind 1, and any other kind, use the two-argument WrapperIterator constructor.
                wrapperIterator = new WrapperIterator(this, 0);
        }

        return wrapperIterator;
    }
}

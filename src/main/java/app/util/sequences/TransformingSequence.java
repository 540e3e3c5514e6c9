package app.util.sequences;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class TransformingSequence implements Sequence {
    public final Object source;
    public final Function1 transformer;
    // 0 takes elements while the predicate holds, 1 maps them, 2 generates them from a seed.
    public final int kind;

    public TransformingSequence(int kind, Function1 transformer, Sequence sequence) {
        this.kind = kind;
        // Any kind other than 1 is stored as a take-while predicate. Both branches store the same
        // fields and differ only in the name passed to Intrinsics.checkNotNullParameter.
        switch (kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(transformer, "transformer");
                this.source = sequence;
                this.transformer = transformer;
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(transformer, "predicate");
                this.source = sequence;
                this.transformer = transformer;
                break;
            }
        }
    }

    /**
     * For kind 2, source is a Function0 seed rather than a Sequence. Code that casts source to
     * Sequence only works for kinds 0 and 1.
     */
    public TransformingSequence(Function0 seedSource, Function1 getNextValue) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(getNextValue, "getNextValue");
        this.source = seedSource;
        this.transformer = getNextValue;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        Iterator iterator;
        switch (kind) {
            case 0:
                iterator = new FilteringIterator(this);
                break;
            case 1:
                iterator = new TransformingIterator(this);
                break;
            // Kind 2, and any kind above 1 that reaches here, uses GeneratorIterator.
            default: {
                iterator = new GeneratorIterator(this);
                break;
            }
        }
        return iterator;
    }
}

package app.util.sequences;

import app.ui.dispatch.Dispatcher;

import callbacks.Callback;

import elements.ElementSequence;

import iterators.WrapperIterator;

import java.util.Iterator;

import functions.ValueConverter;

public final class WrapperSequence implements Sequence {
    public final Callback callback;
    public final Sequence source;
    /**
     * Holds a ValueConverter for kind 0 and an ElementSequence for kind 1, hence the Object type.
     */
    public final Object transformer;
    public final int kind;

    public WrapperSequence(Sequence sequence, ValueConverter valueConverter) {
        this.kind = 0;
        this.source = sequence;
        this.transformer = valueConverter;
        this.callback = Strategy.DEFAULT;
    }

    public WrapperSequence(ElementSequence source, ElementSequence other) {
        this.kind = 1;
        Dispatcher dispatcher = Dispatcher.DEFAULT;
        this.source = source;
        this.transformer = other;
        this.callback = dispatcher;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        WrapperIterator wrapperIterator;
        // The constructor overload picks the WrapperIterator variant. Kind 1 uses the two-argument
        // form with 0, kind 0 the one-argument form.
        switch (kind) {
            case 0:
                wrapperIterator = new WrapperIterator(this);
                break;
            default:
                wrapperIterator = new WrapperIterator(this, 0);
        }

        return wrapperIterator;
    }
}

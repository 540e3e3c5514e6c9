/*
 * Static helpers of two sorts. filter, map and mapNotNull only build FilteringSequence and
 * TransformingSequence wrappers, so predicates and transforms run later, during iteration. count,
 * firstOrNull, toList, toSet and toCollection each call iterator() once and read elements in
 * order, stopping at the end or, for firstOrNull, after one element.
 */
package app.util.sequences;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.Sequence;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public abstract class SequencesKt {
    public static final int count(Sequence sequence) {
        Iterator iterator = sequence.iterator();
        int count = 0;
        while (iterator.hasNext()) {
            iterator.next();
            // The pre-increment wraps negative only after Integer.MAX_VALUE elements. That case
            // goes to CollectionsKt.throwCountOverflow() instead of returning a wrapped count.
            if (++count < 0) {
                CollectionsKt.throwCountOverflow();
            }
        }

        return count;
    }

    public static final FilteringSequence filter(Sequence source, Function1 predicate) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        return new FilteringSequence(source, true, predicate);
    }

    /**
     * Reads at most one element. It returns null both for an empty sequence and for one whose
     * first element is null.
     */
    public static final Object firstOrNull(Sequence sequence) {
        Iterator iterator = sequence.iterator();
        Object object;
        if (iterator.hasNext()) {
            object = iterator.next();
        } else {
            object = null;
        }
        return object;
    }

    public static final TransformingSequence map(Sequence sequence, Function1 transform) {
        Intrinsics.checkNotNullParameter(transform, "transform");
        // Kind 1 makes the sequence iterate with TransformingIterator, which applies transform to
        // each element as it is read.
        return new TransformingSequence(1, transform, sequence);
    }

    public static final FilteringSequence mapNotNull(Sequence sequence, Function1 transform) {
        Intrinsics.checkNotNullParameter(transform, "transform");
        // Each element is mapped once and null results are then dropped. For example, x -> x odd ?
        // x : null over 1, 2, 3 gives 1, 3.
        TransformingSequence transformingSequence = new TransformingSequence(1, transform, sequence);
        // Keeps the mapped values for which the null test returns false.
        return new FilteringSequence(transformingSequence, false, it -> it == null);
    }

    public static final void toCollection(Sequence sequence, AbstractCollection collection) {
        Iterator iterator = sequence.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Every element is added, so a set collection drops repeats while a list keeps them.
            collection.add(item);
        }
    }

    public static final List toList(Sequence sequence) {
        Iterator iterator = sequence.iterator();
        // The returned type depends on size: the shared EmptyList for none, CollectionsKt.listOf for one, and
        // ArrayList only for two or more.
        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object object = iterator.next();
        if (!iterator.hasNext()) {
            return CollectionsKt.listOf(object);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(object);
        // The do-while is safe here, because the second hasNext check already proved another
        // element exists.
        do {
            arrayList.add(iterator.next());
        } while (iterator.hasNext());
        return arrayList;
    }

    /**
     * An empty sequence gives the shared EmptySet, and a single element gives a singleton.
     * Otherwise a LinkedHashSet keeps first-seen order and drops repeats: a, b, a gives [a, b].
     */
    public static final Set toSet(Sequence sequence) {
        Iterator iterator = sequence.iterator();
        if (!iterator.hasNext()) {
            return EmptySet.INSTANCE;
        }
        Object object = iterator.next();
        if (!iterator.hasNext()) {
            return Collections.singleton(object);
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        linkedHashSet.add(object);
        do {
            linkedHashSet.add(iterator.next());
        } while (iterator.hasNext());
        return linkedHashSet;
    }
}

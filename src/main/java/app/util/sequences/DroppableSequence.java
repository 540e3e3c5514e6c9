/*
 * Sequence whose drop(n) returns a sequence that skips the first n elements.
 */
package app.util.sequences;

import kotlin.sequences.Sequence;

public interface DroppableSequence extends Sequence {
    public Sequence drop(int n);
}

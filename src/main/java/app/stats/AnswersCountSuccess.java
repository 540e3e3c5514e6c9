/*
 * Score state carrying a pair of integer answer counts with value semantics: equality, hashing and
 * printing all follow the pair.
 */
package app.stats;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AnswersCountSuccess extends ScoreState {
    public final Pair<Integer, Integer> answersCount;

    public AnswersCountSuccess(Pair<Integer, Integer> answersCount) {
        super();
        this.answersCount = answersCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnswersCountSuccess)) {
            return false;
        }
        AnswersCountSuccess other = (AnswersCountSuccess) obj;
        // areEqual treats two null pairs as equal and otherwise uses Pair.equals, which compares
        // both components.
        if (!Intrinsics.areEqual(this.answersCount, other.answersCount)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null pair makes this throw NullPointerException.
        return this.answersCount.hashCode();
    }

    public String toString() {
        // Uses Pair's own toString, so the pair (3, 5) prints as Success(answersCount=(3, 5)).
        StringBuilder builder = new StringBuilder("Success(answersCount=");
        builder.append(this.answersCount);
        builder.append(")");
        return builder.toString();
    }
}

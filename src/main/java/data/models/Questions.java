/*
 * Wraps the decoded list of QuestionModel as one required element; equality, hashing and text form
 * all delegate to that single list.
 */
package data.models;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Questions {
    /**
     * A shared instance from which serializer() obtains the serializer, casting the result to the
     * Questions type.
     */
    public static final app.support.CompatUtils Companion = new app.support.CompatUtils(26, 0);

    public static kotlinx.serialization.KSerializer<Questions> serializer() {
        return (kotlinx.serialization.KSerializer<Questions>) Companion.serializer();
    }

    /**
     * Has a single entry, the list serializer over QuestionModelSerializer, which
     * QuestionsSerializer reads at index 0 for both encoding and decoding.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers = {new kotlinx.serialization.internal.ArrayListSerializer(QuestionModelSerializer.INSTANCE)};
    public final List<QuestionModel> questions;

    // Each bit of seen marks a field that was present in the decoded input.
    public Questions(int seen, List<QuestionModel> questions) {
        if (1 != (seen & 1)) {
            throw new kotlinx.serialization.MissingFieldException("questions");
        }
        this.questions = questions;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Questions) && Intrinsics.areEqual(this.questions, ((Questions) other).questions);
    }

    public int hashCode() {
        return this.questions.hashCode();
    }

    public String toString() {
        return "Questions(list=" + this.questions + ")";
    }
}

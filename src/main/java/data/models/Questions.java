package data.models;

import c5.y_2;

import java.util.List;

/**
 * Top-level wrapper holding the list of questions.
 */
public final class Questions {
    public static final t3.e_2 Companion = new t3.e_2(26, 0);
    public static final z7.b_2[] childSerializers = {new c8.d_2(QuestionModelSerializer.INSTANCE, 0)};
    public final List<QuestionModel> questions;

    // Each bit of seen marks a field that was present in the decoded input.
    public Questions(int seen, List<QuestionModel> questions) {
        // Missing questions in the input fails here instead of leaving the list null.
        if (1 != (seen & 1)) {
            throw new z7.c_2("questions", 0);
        }
        this.questions = questions;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Questions) && y_2.b(this.questions, ((Questions) other).questions);
    }

    public int hashCode() {
        // Throws if questions is null, which the constructor allows only when a null was actually
        // decoded.
        return this.questions.hashCode();
    }

    public String toString() {
        return "Questions(list=" + this.questions + ")";
    }
}

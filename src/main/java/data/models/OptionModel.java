/*
 * Immutable answer-option record with an int id and a text, created by OptionModelSerializer from
 * a mask of decoded fields. The constructor demands both bits, 1 for id and 2 for text. equals and
 * hashCode cover both fields.
 */
package data.models;

import kotlin.jvm.internal.Intrinsics;

public final class OptionModel {

    public final int id;
    public final String text;

    // loadingMask holds one bit per decoded field; every field is required
    public OptionModel(int loadingMask, int id, String text) {
        // Example: a mask of 2 (text only) throws for "id" before text is checked.
        if ((loadingMask & 1) == 0) {
            throw new kotlinx.serialization.MissingFieldException("id");
        }
        this.id = id;
        if ((loadingMask & 2) == 0) {
            throw new kotlinx.serialization.MissingFieldException("text");
        }
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof OptionModel)) {
            return false;
        }
        final OptionModel model = (OptionModel) o;
        if (id != model.id) {
            return false;
        }
        return Intrinsics.areEqual(text, model.text);
    }

    @Override
    public final int hashCode() {
        int result = id;
        // Example: id 4 with a text hash h gives 124 + h.
        return 31 * result + text.hashCode();
    }

    @Override
    public final String toString() {
        return "OptionModel(id=" + id + ", text=" + text + ')';
    }
}

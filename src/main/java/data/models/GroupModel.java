/*
 * Immutable group record with an id, a title and a weight, built by GroupModelSerializer. The
 * constructor takes a mask of decoded fields and throws MissingFieldException for the first of id,
 * title and weight whose bit is clear.
 */
package data.models;

import kotlin.jvm.internal.Intrinsics;

public final class GroupModel {

    public final int id;
    public final String title;
    public final int weight;

    // loadingMask holds one bit per decoded field; every field is required
    public GroupModel(int loadingMask, int id, int weight, String title) {
        // The parameters come as id, weight, title, which differs from the field order id, title,
        // weight.
        if ((loadingMask & 1) == 0) {
            throw new kotlinx.serialization.MissingFieldException("id");
        }
        this.id = id;
        if ((loadingMask & 2) == 0) {
            throw new kotlinx.serialization.MissingFieldException("title");
        }
        this.title = title;
        if ((loadingMask & 4) == 0) {
            throw new kotlinx.serialization.MissingFieldException("weight");
        }
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroupModel)) {
            return false;
        }

        final GroupModel model = (GroupModel) o;
        // Ints are compared with ==, and the title with the null-tolerant Intrinsics.areEqual.
        if (id != model.id) {
            return false;
        } else if (!Intrinsics.areEqual(title, model.title)) {
            return false;
        } else {
            return weight == model.weight;
        }
    }

    @Override
    public final int hashCode() {
        // Example: id 1, a title hash h and weight 3 yield (31 + h) * 31 + 3, wrapping on
        // overflow.
        int result = id;
        result = 31 * result + title.hashCode();
        return 31 * result + weight;
    }

    @Override
    public final String toString() {
        return "GroupModel(id=" + id + ", title=" + title + ", weight=" + weight + ')';
    }
}

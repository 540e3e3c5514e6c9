/*
 * Immutable category record with an id, a title and an order, built by CategoryModelSerializer
 * from a bit mask of decoded fields. The constructor checks the bits for id, title and order in
 * that sequence and throws for the first one that is clear.
 */
package data.models;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryModel {

    public final int id;

    public final String title;

    public final int order;

    // loadingMask holds one bit per decoded field; every field is required
    public CategoryModel(int loadingMask, int id, int order, String title) {
        // The parameters come as id, order, title, unlike the field order id, title, order; the
        // serializer passes its arguments in the parameter order.
        if ((loadingMask & 1) == 0) {
            throw new kotlinx.serialization.MissingFieldException("id");
        }
        this.id = id;
        if ((loadingMask & 2) == 0) {
            throw new kotlinx.serialization.MissingFieldException("title");
        }
        this.title = title;
        if ((loadingMask & 4) == 0) {
            throw new kotlinx.serialization.MissingFieldException("order");
        }
        this.order = order;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryModel)) {
            return false;
        }

        final CategoryModel model = (CategoryModel) o;
        // Ints are compared with ==, and the title with the null-tolerant Intrinsics.areEqual.
        if (id != model.id) {
            return false;
        } else if (!Intrinsics.areEqual(title, model.title)) {
            return false;
        } else {
            return order == model.order;
        }
    }

    @Override
    public final int hashCode() {
        // Example: id 2, a title hash h and order 5 give (62 + h) * 31 + 5, with int overflow
        // wrapping.
        int result = id;
        result = 31 * result + title.hashCode();
        return 31 * result + order;
    }

    @Override
    public final String toString() {
        return "CategoryModel(id=" + id + ", title=" + title + ", order=" + order + ')';
    }
}

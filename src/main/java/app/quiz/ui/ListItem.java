/*
 * Immutable value holding a row's id, type, title, subtitle, image count and weight. Equality
 * compares all six fields, and the hash and string forms are built from the same fields.
 */
package app.quiz.ui;

import app.validators.ParserHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ListItem {
    public final int id;
    public final int type;
    public final String title;
    public final String subTitle;
    public final int imagesCount;
    public final int weight;

    public ListItem(int id, int type, String title, String subTitle, int imagesCount, int weight) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.subTitle = subTitle;
        this.imagesCount = imagesCount;
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItem)) {
            return false;
        }
        ListItem listItem = (ListItem) obj;
        if (this.id != listItem.id) {
            return false;
        }
        if (this.type != listItem.type) {
            return false;
        }
        // Title and subtitle are compared null-aware, so two items whose titles are both null
        // still count as equal here.
        if (!Intrinsics.areEqual(this.title, listItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, listItem.subTitle)) {
            return false;
        }
        if (this.imagesCount != listItem.imagesCount) {
            return false;
        }
        return this.weight == listItem.weight;
    }

    @Override
    public final int hashCode() {
        // Each of the six fields folds into a 31-multiplier hash, with a null string adding 0, so
        // equal items always get equal hashes.
        return ((((((((this.id * 31) + this.type) * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31) + (this.subTitle == null ? 0 : this.subTitle.hashCode())) * 31 + this.imagesCount) * 31) + this.weight;
    }

    @Override
    public final String toString() {
        // Produces text like ListItem(id=1, type=2, …, weight=); the last step passes weight and
        // the closing parenthesis to ParserHelpers to finish the string.
        return ParserHelpers.appendIntAndString(new StringBuilder("ListItem(id=").append(this.id).append(", type=").append(this.type).append(", title=").append(this.title).append(", subTitle=").append(this.subTitle).append(", imagesCount=").append(this.imagesCount).append(", weight="), this.weight, ")");
    }
}

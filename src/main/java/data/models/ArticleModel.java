/*
 * Immutable record of one article: its title, penalty text, category number and order. The
 * matching serializer's deserialize builds it and passes a bit mask of the fields it actually
 * read. The constructor rejects the object when any of the five bits is clear. equals, hashCode
 * and toString cover all five fields in declaration order.
 */
package data.models;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleModel {

    public final String article;

    public final String title;

    public final String penalty;

    public final int category;

    public final int order;

    // loadingMask holds one bit per decoded field; every field is required
    public ArticleModel(int loadingMask, String article, String title, String penalty, int category, int order) {
        // Checks run in field order, so only the first missing field is reported; a mask of 22
        // (binary 10110) lacks both "article" and "category" but throws for "article".
        if ((loadingMask & 1) == 0) {
            throw new kotlinx.serialization.MissingFieldException("article");
        }
        this.article = article;
        if ((loadingMask & 2) == 0) {
            throw new kotlinx.serialization.MissingFieldException("title");
        }
        this.title = title;
        if ((loadingMask & 4) == 0) {
            throw new kotlinx.serialization.MissingFieldException("penalty");
        }
        this.penalty = penalty;
        if ((loadingMask & 8) == 0) {
            throw new kotlinx.serialization.MissingFieldException("category");
        }
        this.category = category;
        // A complete mask is 31; a mask of 15 passes the first four checks and fails here with
        // "order".
        if ((loadingMask & 16) == 0) {
            throw new kotlinx.serialization.MissingFieldException("order");
        }
        this.order = order;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ArticleModel)) {
            return false;
        }
        final ArticleModel model = (ArticleModel) object;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to String.equals.
        if (!Intrinsics.areEqual(article, model.article)) {
            return false;
        } else if (!Intrinsics.areEqual(title, model.title)) {
            return false;
        } else if (!Intrinsics.areEqual(penalty, model.penalty)) {
            return false;
        } else if (category != model.category) {
            return false;
        } else {
            return order == model.order;
        }
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order with the usual multiplier of 31, and int
        // overflow simply wraps.
        int result = article.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + penalty.hashCode();
        result = 31 * result + category;
        return 31 * result + order;
    }

    @Override
    public final String toString() {
        return "ArticleModel(article=" + article + ", title=" + title + ", penalty=" + penalty + ", category=" + category + ", order=" + order + ')';
    }
}

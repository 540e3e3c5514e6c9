package data.models;

import c5.y_2;

import companions.ModelCompanion;

import java.util.List;

/**
 * Top-level container for the penalty data: a list of articles and a list of categories.
 */
public final class PenaltiesData {
    public static final z7.b_2[] childSerializers;

    public final List articles;
    public final List categories;

    static {
        // Index 0 wraps the ArticleModel serializer and index 1 wraps the CategoryModel
        // serializer, matching the element indices.
        z7.b_2[] serializers = new z7.b_2[2];
        serializers[0] = new c8.d_2(ArticleModelSerializer.INSTANCE, 0);
        serializers[1] = new c8.d_2(CategoryModelSerializer.INSTANCE, 0);
        childSerializers = serializers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PenaltiesData)) {
            return false;
        }
        PenaltiesData penaltiesData = (PenaltiesData) obj;
        if (!y_2.b(this.articles, penaltiesData.articles)) {
            return false;
        }
        if (!y_2.b(this.categories, penaltiesData.categories)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash combines as articles * 31 + categories, so both lists must be non-null, which the
        // constructor's checks guarantee.
        return this.categories.hashCode() + (this.articles.hashCode() * 31);
    }

    @Override
    public final String toString() {
        List list = this.articles;
        List list2 = this.categories;
        return "PenaltiesData(articles=" + list + ", categories=" + list2 + ")";
    }

    // loadingMask holds one bit per decoded field; both fields are required
    public PenaltiesData(int loadingMask, List articles, List categories) {
        if ((loadingMask & 1) == 0) {
            throw new z7.c_2("articles", 0);
        }
        this.articles = articles;
        if ((loadingMask & 2) == 0) {
            throw new z7.c_2("categories", 0);
        }
        this.categories = categories;
    }

    public static final ModelCompanion Companion = new ModelCompanion(24, 0);
}

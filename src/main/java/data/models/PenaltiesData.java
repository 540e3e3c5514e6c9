/*
 * Holds a penalty data set made of a list of ArticleModel and a list of CategoryModel, and
 * supplies the list serializers that PenaltiesDataSerializer uses for both elements. Instances
 * come from a mask constructor that requires both lists. equals, hashCode and toString cover both
 * lists.
 */
package data.models;

import kotlin.jvm.internal.Intrinsics;

import app.support.CompatUtils;

import java.util.List;

public final class PenaltiesData {
    /**
     * Index 0 serializes the article list and index 1 serializes the category list, matching the
     * descriptor indices in PenaltiesDataSerializer.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers;

    public final List<ArticleModel> articles;
    public final List<CategoryModel> categories;

    static {
        kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[2];
        // ArrayListSerializer wraps an element serializer so that a whole list is read or written
        // as one element.
        serializers[0] = new kotlinx.serialization.internal.ArrayListSerializer(ArticleModelSerializer.INSTANCE);
        serializers[1] = new kotlinx.serialization.internal.ArrayListSerializer(CategoryModelSerializer.INSTANCE);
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
        // List equality is element-wise and goes through each model's equals.
        if (!Intrinsics.areEqual(this.articles, penaltiesData.articles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, penaltiesData.categories)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This equals 31 * the articles hash + the categories hash.
        return this.categories.hashCode() + (this.articles.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PenaltiesData(articles=" + this.articles + ", categories=" + this.categories + ")";
    }

    // loadingMask holds one bit per decoded field; both fields are required
    public PenaltiesData(int loadingMask, List articles, List categories) {
        // A complete mask is 3; a mask of 1 throws for "categories".
        if ((loadingMask & 1) == 0) {
            throw new kotlinx.serialization.MissingFieldException("articles");
        }
        this.articles = articles;
        if ((loadingMask & 2) == 0) {
            throw new kotlinx.serialization.MissingFieldException("categories");
        }
        this.categories = categories;
    }

    public static final CompatUtils Companion = new CompatUtils(24, 0);

    public static kotlinx.serialization.KSerializer<PenaltiesData> serializer() {
        // Casts the untyped result of Companion.serializer() to the PenaltiesData serializer type.
        return (kotlinx.serialization.KSerializer<PenaltiesData>) Companion.serializer();
    }
}

/*
 * Immutable record for a sign, built from a presence bit mask where bit 1 << i stands for element
 * i, from id to weight. Unlike QuestionModel, all seven fields are required, so any clear bit
 * among the low seven throws MissingFieldException. group is the only boxed field, so it can hold
 * null even though its key must be present. equals and hashCode handle that null value.
 */
package data.models;

import kotlin.jvm.internal.Intrinsics;

public final class SignModel {
    public final String description;
    /**
     * Boxed so that a decoded null can be stored: the key is required but the value may be null.
     */
    public final Integer group;
    public final int id;
    public final int imagesCount;
    public final String sign;
    public final String title;
    public final int weight;

    // Each bit of seen marks a field that was present in the decoded input.
    public SignModel(int seen, int id, Integer group, String sign, String title, String description, int imagesCount, int weight) {
        // Checks run in element order; seen = 127 passes all seven checks, while seen = 126 fails
        // on id first.
        if (1 != (seen & 1)) {
            throw new kotlinx.serialization.MissingFieldException("id");
        }
        this.id = id;
        if (2 != (seen & 2)) {
            throw new kotlinx.serialization.MissingFieldException("group");
        }
        this.group = group;
        if (4 != (seen & 4)) {
            throw new kotlinx.serialization.MissingFieldException("sign");
        }
        this.sign = sign;
        if (8 != (seen & 8)) {
            throw new kotlinx.serialization.MissingFieldException("title");
        }
        this.title = title;
        if (16 != (seen & 16)) {
            throw new kotlinx.serialization.MissingFieldException("description");
        }
        this.description = description;
        if (32 != (seen & 32)) {
            // The reported name is the serial key images_count, not the field name imagesCount.
            throw new kotlinx.serialization.MissingFieldException("images_count");
        }
        this.imagesCount = imagesCount;
        if (64 != (seen & 64)) {
            throw new kotlinx.serialization.MissingFieldException("weight");
        }
        this.weight = weight;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignModel)) {
            return false;
        }
        SignModel signModel = (SignModel) other;
        if (this.id != signModel.id) {
            return false;
        }
        // group is boxed, so it is compared by value through Intrinsics.areEqual, not with !=.
        if (!Intrinsics.areEqual(this.group, signModel.group)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sign, signModel.sign)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, signModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, signModel.description)) {
            return false;
        }
        if (this.imagesCount != signModel.imagesCount) {
            return false;
        }
        return this.weight == signModel.weight;
    }

    public int hashCode() {
        // Same 31-multiplier fold as the other models, where a null group contributes 0 instead of
        // its hash.
        int idHash = this.id * 31;
        Integer group = this.group;
        return (((((idHash + (group == null ? 0 : group.hashCode())) * 31 + this.sign.hashCode()) * 31 + this.title.hashCode()) * 31 + this.description.hashCode()) * 31 + this.imagesCount) * 31 + this.weight;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SignModel(id=");
        sb.append(this.id);
        sb.append(", group=");
        // append(Object) prints null when group holds no value.
        sb.append(this.group);
        sb.append(", sign=");
        sb.append(this.sign);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", imagesCount=");
        sb.append(this.imagesCount);
        sb.append(", weight=");
        return sb.append(this.weight).append(")").toString();
    }
}

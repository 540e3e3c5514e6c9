/*
 * Top-level container for decoded signs and groups, each a required list. The constructor checks
 * bit 1 for signs and bit 2 for groups. equals, hashCode and toString cover both lists, signs
 * first. serializer() obtains the serializer through the shared Companion instance, and the
 * element serializers sit in childSerializers.
 */
package data.models;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SignsData {
    public static final app.support.CompatUtils Companion = new app.support.CompatUtils(28, 0);

    public static kotlinx.serialization.KSerializer<SignsData> serializer() {
        return (kotlinx.serialization.KSerializer<SignsData>) Companion.serializer();
    }

    /**
     * Index 0 pairs with signs and index 1 with groups; SignsDataSerializer reads both entries by
     * those positions.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers = {new kotlinx.serialization.internal.ArrayListSerializer(SignModelSerializer.INSTANCE), new kotlinx.serialization.internal.ArrayListSerializer(GroupModelSerializer.INSTANCE)};
    public final List<GroupModel> groups;
    public final List<SignModel> signs;

    // Each bit of seen marks a field that was present in the decoded input.
    public SignsData(int seen, List<SignModel> signs, List groups) {
        if (1 != (seen & 1)) {
            throw new kotlinx.serialization.MissingFieldException("signs");
        }
        this.signs = signs;
        if (2 != (seen & 2)) {
            throw new kotlinx.serialization.MissingFieldException("groups");
        }
        this.groups = groups;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignsData)) {
            return false;
        }
        SignsData signsData = (SignsData) other;
        return Intrinsics.areEqual(this.signs, signsData.signs) && Intrinsics.areEqual(this.groups, signsData.groups);
    }

    public int hashCode() {
        // Equivalent to 31 * signs.hashCode() + groups.hashCode().
        return this.groups.hashCode() + (this.signs.hashCode() * 31);
    }

    public String toString() {
        return "SignsData(signs=" + this.signs + ", groups=" + this.groups + ")";
    }
}

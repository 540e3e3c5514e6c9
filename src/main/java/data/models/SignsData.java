package data.models;

import c5.y_2;

import java.util.List;

/**
 * Holds all signs together with their groups; both lists are required.
 */
public final class SignsData {
    public static final t3.e_2 Companion = new t3.e_2(28, 0);
    /**
     * Index 0 is the list serializer for signs and index 1 for groups, matching the descriptor
     * order.
     */
    public static final z7.b_2[] childSerializers = {new c8.d_2(SignModelSerializer.INSTANCE, 0), new c8.d_2(GroupModelSerializer.INSTANCE, 0)};
    public final List groups;
    public final List<SignModel> signs;

    // Each bit of seen marks a field that was present in the decoded input.
    public SignsData(int seen, List<SignModel> list, List list2) {
        // signs is checked first, so when both are missing the exception names signs.
        if (1 != (seen & 1)) {
            throw new z7.c_2("signs", 0);
        }
        this.signs = list;
        if (2 != (seen & 2)) {
            throw new z7.c_2("groups", 0);
        }
        this.groups = list2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignsData)) {
            return false;
        }
        SignsData signsData = (SignsData) other;
        return y_2.b(this.signs, signsData.signs) && y_2.b(this.groups, signsData.groups);
    }

    public int hashCode() {
        // Both lists are dereferenced, so either being null throws; signs weighs in with the
        // factor 31.
        return this.groups.hashCode() + (this.signs.hashCode() * 31);
    }

    public String toString() {
        return "SignsData(signs=" + this.signs + ", groups=" + this.groups + ")";
    }
}

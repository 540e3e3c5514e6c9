/*
 * Immutable topic record with three required fields, id, weight and name, whose constructor checks
 * presence bits 1, 2 and 4 in that order and throws MissingFieldException on the first clear one.
 * equals and hashCode compare and fold all three fields.
 */
package data.models;

import kotlin.jvm.internal.Intrinsics;

public final class TopicModel {
    public final int id;
    public final String name;
    public final int weight;

    // Each bit of seen marks a field that was present in the decoded input.
    public TopicModel(int seen, int id, int weight, String name) {
        if (1 != (seen & 1)) {
            throw new kotlinx.serialization.MissingFieldException("id");
        }
        this.id = id;
        if (2 != (seen & 2)) {
            throw new kotlinx.serialization.MissingFieldException("weight");
        }
        this.weight = weight;
        if (4 != (seen & 4)) {
            throw new kotlinx.serialization.MissingFieldException("name");
        }
        this.name = name;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopicModel)) {
            return false;
        }
        TopicModel topicModel = (TopicModel) other;
        if (this.id != topicModel.id) {
            return false;
        }
        if (this.weight != topicModel.weight) {
            return false;
        }
        return Intrinsics.areEqual(this.name, topicModel.name);
    }

    public int hashCode() {
        // The fold is ((id * 31) + weight) * 31 + name.hashCode(); for id 2, weight 3 and name "a"
        // that is 65 * 31 + 97 = 2112.
        return this.name.hashCode() + (((this.id * 31) + this.weight) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TopicModel(id=");
        sb.append(this.id);
        sb.append(", weight=");
        sb.append(this.weight);
        // The label here is title, although the field is name.
        sb.append(", title=");
        return sb.append(this.name).append(")").toString();
    }
}

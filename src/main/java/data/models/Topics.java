/*
 * Wraps the decoded list of TopicModel as one required element; equality, hashing and text form
 * delegate to that list.
 */
package data.models;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Topics {
    public static final kotlinx.serialization.KSerializer[] childSerializers;
    public final List<TopicModel> topics;

    public static kotlinx.serialization.KSerializer<Topics> serializer() {
        // Returns TopicsSerializer.INSTANCE directly, unlike Questions and SignsData, which go
        // through a Companion instance.
        return TopicsSerializer.INSTANCE;
    }

    static {
        // This list serializer is the one TopicsSerializer uses for element 0 when encoding and
        // decoding.
        childSerializers = new kotlinx.serialization.KSerializer[]{new kotlinx.serialization.internal.ArrayListSerializer(TopicModelSerializer.INSTANCE)};
    }

    // Each bit of seen marks a field that was present in the decoded input.
    public Topics(int seen, List<TopicModel> topics) {
        if (1 != (seen & 1)) {
            throw new kotlinx.serialization.MissingFieldException("topics");
        }
        this.topics = topics;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Topics) && Intrinsics.areEqual(this.topics, ((Topics) other).topics);
    }

    public int hashCode() {
        return this.topics.hashCode();
    }

    public String toString() {
        return "Topics(list=" + this.topics + ")";
    }
}

package data.models;

import c5.y_2;

import java.util.List;

/**
 * Top-level wrapper holding the list of topics.
 */
public final class Topics {
    public static final z7.b_2[] childSerializers;
    public final List<TopicModel> topics;

    static {
        // Filled in a static block, so TopicModelSerializer.INSTANCE must already be set when
        // Topics loads.
        childSerializers = new z7.b_2[]{new c8.d_2(TopicModelSerializer.INSTANCE, 0)};
    }

    // Each bit of seen marks a field that was present in the decoded input.
    public Topics(int seen, List<TopicModel> topics) {
        // A missing topics key fails construction instead of leaving the list null.
        if (1 != (seen & 1)) {
            throw new z7.c_2("topics", 0);
        }
        this.topics = topics;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Topics) && y_2.b(this.topics, ((Topics) other).topics);
    }

    public int hashCode() {
        // Throws if topics is null.
        return this.topics.hashCode();
    }

    public String toString() {
        return "Topics(list=" + this.topics + ")";
    }
}

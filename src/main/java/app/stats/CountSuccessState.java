package app.stats;

/**
 * Failed-exams state carrying a count; equality and hash use only the count.
 */
public final class CountSuccessState extends FailedExamsState {
    public final int count;

    public CountSuccessState(int count) {
        super();
        this.count = count;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CountSuccessState)) {
            return false;
        }
        CountSuccessState other = (CountSuccessState) object;
        return this.count == other.count;
    }

    /**
     * Hash equals the count, matching equals.
     */
    public int hashCode() {
        return this.count;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Success(count=");
        builder.append(this.count);
        builder.append(")");
        return builder.toString();
    }
}

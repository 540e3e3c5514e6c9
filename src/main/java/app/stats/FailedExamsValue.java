/*
 * Failed-exams state wrapping a single integer count and behaving as a value object.
 */
package app.stats;

/**
 * Failed-exams state carrying a count; equality and hash use only the count.
 */
public final class FailedExamsValue extends FailedExamsState {
    public final int count;

    public FailedExamsValue(int count) {
        super();
        this.count = count;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FailedExamsValue)) {
            return false;
        }
        FailedExamsValue other = (FailedExamsValue) object;
        // The class check above rejects other subclasses of the base state even when their count
        // matches.
        return this.count == other.count;
    }

    public int hashCode() {
        return this.count;
    }

    public String toString() {
        // Uses the shared Success(count=…) format, so a count of 2 prints as Success(count=2).
        StringBuilder builder = new StringBuilder("Success(count=");
        builder.append(this.count);
        builder.append(")");
        return builder.toString();
    }
}

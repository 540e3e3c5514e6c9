/*
 * Progress state holding one integer count, compared, hashed and printed by that count alone.
 */
package app.stats;

public final class CountSuccess extends ProgressState {
    public final int count;

    public CountSuccess(int count) {
        super();
        this.count = count;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CountSuccess)) {
            return false;
        }
        CountSuccess other = (CountSuccess) object;
        return this.count == other.count;
    }

    public int hashCode() {
        // The count itself serves as the hash, so equal counts give equal hashes as equals
        // requires.
        return this.count;
    }

    public String toString() {
        // A count of 7 prints as Success(count=7).
        StringBuilder builder = new StringBuilder("Success(count=");
        builder.append(this.count);
        builder.append(")");
        return builder.toString();
    }
}

/*
 * Mistakes state carrying one integer count; equal counts make equal instances.
 */
package app.stats;

public final class CountUpdate extends MistakesState {
    public final int count;

    public CountUpdate(int count) {
        super();
        this.count = count;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CountUpdate)) {
            return false;
        }
        CountUpdate other = (CountUpdate) object;
        return this.count == other.count;
    }

    public int hashCode() {
        // Using the count as the hash keeps it consistent with equals.
        return this.count;
    }

    public String toString() {
        // Shares the Success(count=…) text of the other count states, so count 3 reads
        // Success(count=3) with no class name.
        StringBuilder builder = new StringBuilder("Success(count=");
        builder.append(this.count);
        builder.append(")");
        return builder.toString();
    }
}

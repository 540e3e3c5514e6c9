/*
 * Ready state holding a percentage, compared, hashed and printed by that single int.
 */
package app.stats;

public final class PercentSuccess extends ReadyState {
    public final int percent;

    public PercentSuccess(int percent) {
        this.percent = percent;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PercentSuccess)) {
            return false;
        }
        PercentSuccess percentSuccess = (PercentSuccess) object;
        return this.percent == percentSuccess.percent;
    }

    public int hashCode() {
        // The percent doubles as the hash, matching equals.
        return this.percent;
    }

    public String toString() {
        // A percent of 40 prints as Success(percent=40).
        StringBuilder builder = new StringBuilder("Success(percent=");
        builder.append(this.percent);
        builder.append(")");
        return builder.toString();
    }
}

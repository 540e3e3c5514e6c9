/*
 * Immutable value holding one installation record: its id, registration status, auth and refresh
 * tokens, expiry and creation times in seconds, and an error text. Equality, hashing and the
 * string form each cover all seven fields. The static block runs the library builder once with
 * zero times and ATTEMPT_MIGRATION status when the class loads.
 */
package installation;

import com.google.firebase.installations.local.PersistedInstallation.RegistrationStatus;

public final class PersistedInstallationEntry {

    /**
     * Zero stands for an unset time, as in the builder calls below.
     */
    public static final int NO_VALUE = 0;

    public final String firebaseInstallationId;
    public final RegistrationStatus registrationStatus;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fisError;

    static {
        // Builds a default entry; the result is not kept.
        com.google.firebase.installations.local.PersistedInstallationEntry.Builder builder = com.google.firebase.installations.local.PersistedInstallationEntry.builder();
        builder.setTokenCreationEpochInSecs(NO_VALUE);
        builder.setRegistrationStatus(RegistrationStatus.ATTEMPT_MIGRATION);
        builder.setExpiresInSecs(NO_VALUE);
        builder.build();
    }

    /**
     * Fields are stored as given with no checks, and any of the String fields may be null.
     */
    public PersistedInstallationEntry(String firebaseInstallationId, RegistrationStatus registrationStatus,
                                      String authToken, String refreshToken, long expiresInSecs,
                                      long tokenCreationEpochInSecs, String fisError) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PersistedInstallationEntry) {
            PersistedInstallationEntry other = (PersistedInstallationEntry) o;
            // String fields are compared null-safely, so two nulls match. registrationStatus is
            // dereferenced directly, so equals throws NullPointerException if this entry's status
            // is null. The two longs must match exactly.
            return (firebaseInstallationId == null
                            ? other.firebaseInstallationId == null
                            : firebaseInstallationId.equals(other.firebaseInstallationId))
                    && registrationStatus.equals(other.registrationStatus)
                    && (authToken == null ? other.authToken == null : authToken.equals(other.authToken))
                    && (refreshToken == null ? other.refreshToken == null : refreshToken.equals(other.refreshToken))
                    && expiresInSecs == other.expiresInSecs
                    && tokenCreationEpochInSecs == other.tokenCreationEpochInSecs
                    && (fisError == null ? other.fisError == null : fisError.equals(other.fisError));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, so
        // the field order affects the result. Null strings add 0. Because the same seven fields
        // are used as in equals, equal entries get equal hashes; a null registrationStatus throws
        // here too.
        int result = 1;
        result *= 1000003;
        result ^= firebaseInstallationId == null ? 0 : firebaseInstallationId.hashCode();
        result *= 1000003;
        result ^= registrationStatus.hashCode();
        result *= 1000003;
        result ^= authToken == null ? 0 : authToken.hashCode();
        result *= 1000003;
        result ^= refreshToken == null ? 0 : refreshToken.hashCode();
        result *= 1000003;
        // A long is folded into an int by XORing its high and low 32-bit halves. For example, 3600
        // has a zero high half, so it contributes 3600 unchanged.
        result ^= (int) (expiresInSecs ^ (expiresInSecs >>> 32));
        result *= 1000003;
        result ^= (int) (tokenCreationEpochInSecs ^ (tokenCreationEpochInSecs >>> 32));
        result *= 1000003;
        result ^= fisError == null ? 0 : fisError.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order; null fields print as "null".
        return new StringBuilder("PersistedInstallationEntry{firebaseInstallationId=")
                .append(firebaseInstallationId)
                .append(", registrationStatus=").append(registrationStatus)
                .append(", authToken=").append(authToken)
                .append(", refreshToken=").append(refreshToken)
                .append(", expiresInSecs=").append(expiresInSecs)
                .append(", tokenCreationEpochInSecs=").append(tokenCreationEpochInSecs)
                .append(", fisError=").append(fisError).append("}").toString();
    }
}

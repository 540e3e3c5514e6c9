// Stand-in for Firebase Installations (not served here): the entry builder whose setters
// installation/PersistedInstallationEntry calls; build() keeps the values it was given.
package com.google.firebase.installations.local;

/**
 * Has no getters here, so built values cannot be read back, unlike the library's entry.
 */
public final class PersistedInstallationEntry {
    private final PersistedInstallation.RegistrationStatus registrationStatus;
    private final long expiresInSecs;
    private final long tokenCreationEpochInSecs;

    private PersistedInstallationEntry(Builder builder) {
        this.registrationStatus = builder.registrationStatus;
        this.expiresInSecs = builder.expiresInSecs;
        this.tokenCreationEpochInSecs = builder.tokenCreationEpochInSecs;
    }

    /**
     * Starts with a null status here; the library's builder starts at ATTEMPT_MIGRATION with both
     * times zero.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PersistedInstallation.RegistrationStatus registrationStatus;
        private long expiresInSecs;
        private long tokenCreationEpochInSecs;

        public Builder setRegistrationStatus(PersistedInstallation.RegistrationStatus registrationStatus) {
            this.registrationStatus = registrationStatus;
            return this;
        }

        public Builder setExpiresInSecs(long expiresInSecs) {
            this.expiresInSecs = expiresInSecs;
            return this;
        }

        public Builder setTokenCreationEpochInSecs(long tokenCreationEpochInSecs) {
            this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
            return this;
        }

        public PersistedInstallationEntry build() {
            return new PersistedInstallationEntry(this);
        }
    }
}

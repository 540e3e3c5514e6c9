// Stand-in for Firebase Installations (not served here): the registration status that
// installation/PersistedInstallationEntry names.
package com.google.firebase.installations.local;

public class PersistedInstallation {
    public enum RegistrationStatus {
        ATTEMPT_MIGRATION
    }
}

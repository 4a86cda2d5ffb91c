// Stand-in for Firebase Firestore (not served here): settings a store is given before use.
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {
    /**
     * This choice changes nothing here: the store keeps documents only in memory for the process,
     * unlike the real client.
     */
    private final LocalCacheSettings localCacheSettings;

    private FirebaseFirestoreSettings(Builder builder) {
        localCacheSettings = builder.localCacheSettings;
    }

    public LocalCacheSettings getCacheSettings() {
        return localCacheSettings;
    }

    public static final class Builder {
        private LocalCacheSettings localCacheSettings = PersistentCacheSettings.newBuilder().build();

        public Builder setLocalCacheSettings(LocalCacheSettings settings) {
            localCacheSettings = settings;
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings(this);
        }
    }
}

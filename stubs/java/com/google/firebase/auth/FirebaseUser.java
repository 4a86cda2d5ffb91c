// Stand-in for Firebase Authentication (not served here): a signed-in user, which the stand-in
// never has; its account calls fail like every call to the absent service.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getEmail();

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return FirebaseAuth.unavailable();
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return FirebaseAuth.unavailable();
    }

    public Task<AuthResult> unlink(String provider) {
        return FirebaseAuth.unavailable();
    }

    public Task<Void> updateEmail(String email) {
        return FirebaseAuth.unavailable();
    }

    public Task<Void> updatePassword(String password) {
        return FirebaseAuth.unavailable();
    }
}

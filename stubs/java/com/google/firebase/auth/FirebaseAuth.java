// Stand-in for Firebase Authentication (not served here): no sign-in service runs on this machine,
// so no user is ever signed in and every sign-in or account call ends in a failed Task.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    static <T> Task<T> unavailable() {
        return Tasks.forException(new FirebaseAuthException("ERROR_SERVICE_UNAVAILABLE",
                "The sign-in service is not available on this machine"));
    }

    /** Always null: nobody can sign in here. */
    public FirebaseUser getCurrentUser() {
        return null;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return unavailable();
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return unavailable();
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return unavailable();
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        return unavailable();
    }

    public void signOut() {
    }
}

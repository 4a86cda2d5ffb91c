// Stand-in for Firebase Authentication (not served here): credentials from an e-mail and password.
package com.google.firebase.auth;

public class EmailAuthProvider {
    public static final String PROVIDER_ID = "password";

    public static AuthCredential getCredential(String email, String password) {
        return new AuthCredential(PROVIDER_ID);
    }
}

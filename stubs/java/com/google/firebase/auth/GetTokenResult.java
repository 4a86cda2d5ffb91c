// Stand-in for Firebase Authentication (not served here): an ID token.
package com.google.firebase.auth;

public interface GetTokenResult {
    String getToken();
}

package com.calrovel.android.utils.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs the API requests with the user's Firebase ID token (Authorization: Bearer). The token is
 * set by the repositories before a call that needs a user and cleared for public calls; one
 * instance is shared by the whole app. Java, so Kotlin callers can write both authToken = x and
 * setAuthToken(x).
 */
public class FirebaseRequestInterceptor implements Interceptor {
    private volatile String authToken;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = authToken;
        if (token != null) {
            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
        }
        return chain.proceed(request);
    }
}

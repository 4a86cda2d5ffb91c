// Stand-in for Cloud Functions for Firebase (not served here): a callable function by name; a call
// ends in a failed Task, since no function runs on this machine.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        return Tasks.forException(new FirebaseFunctionsException(
                "Cloud function '" + name + "' is not available on this machine",
                FirebaseFunctionsException.Code.UNAVAILABLE));
    }
}

/*
 * Holds an email and password pair and turns them into a Basic authorization value.
 */
package com.calrovel.android.model.data

import android.util.Base64
import java.io.Serializable
import kotlin.text.Charsets

data class CredentialModel(var email: String? = null, var password: String? = null) :
        Serializable {

    /**
     * Returns null unless both fields are set. Otherwise the UTF-8 bytes of email:password are
     * Base64-encoded without line breaks and prefixed with "Basic ".
     */
    fun getAuthorization(): String? {
        var auth: String? = null
        if (email != null && password != null) {
            val credential = "$email:$password"
            val bytes = credential.toByteArray(Charsets.UTF_8)
            auth = "Basic ${Base64.encodeToString(bytes, Base64.NO_WRAP)}=="
        }
        return auth
    }
}

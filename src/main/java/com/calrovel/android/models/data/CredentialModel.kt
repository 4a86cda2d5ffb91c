/*
 * Holds a login email and password, and builds a Basic authorization header from "email:password"
 * encoded as single-line Base64, fresh on every read.
 */
package com.calrovel.android.models.data

import android.util.Base64

data class CredentialModel(var email : String = "",
                           var password : String = "") {
    val authorization: String
        get() = "Basic " + Base64.encodeToString("$email:$password".toByteArray(), Base64.NO_WRAP) + "=="
}

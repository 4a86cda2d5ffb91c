/*
 * All three callbacks default to no-ops, so implementers override only what they need.
 */
package com.calrovel.android.webservices

import java.io.IOException

import org.json.JSONException

interface ResponseCallback<T> {
    @Throws(IOException::class, JSONException::class)
    fun onSuccess(data: T){}
    fun onSuccess(){}
    fun onFailure(error: String){}
}

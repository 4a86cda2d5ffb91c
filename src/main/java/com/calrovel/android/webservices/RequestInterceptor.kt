/*
 * Adds fixed version, platform and JSON headers to each request through this OkHttp interceptor,
 * plus Authorization from GlobalData.credential, falling back to a built-in account only for POST;
 * the response is returned unchanged.
 */
package com.calrovel.android.webservices

import com.calrovel.android.GlobalData
import com.calrovel.android.models.data.CredentialModel

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class RequestInterceptor(): Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addHeader appends, so a same-named header already on the request is kept alongside
        // these.
        val builder = request.newBuilder()
            .addHeader("X-MajorVersion", "1")
            .addHeader("X-MinorVersion", "0")
            .addHeader("X-RevisionVersion", "7")
            .addHeader("X-Platform", "ANDROID")
            .addHeader("Accept", "application/json")
            .addHeader("Content-type", "application/json")
            .addHeader("Accept-Encoding", "gzip")
        // PUT and DELETE take the else branch and, like GET, carry no Authorization when
        // GlobalData.credential is null.
        if (request.method() == "POST") {
            // POST requests always need authorization; use the default account if no user is signed in
            GlobalData.credential?.let { builder.addHeader("Authorization", it.authorization) }
                ?: run { builder.addHeader("Authorization", CredentialModel("YOUR_API_USERNAME", "YOUR_API_PASSWORD").authorization) }
        } else {
            GlobalData.credential?.let { builder.addHeader("Authorization", it.authorization) }
        }
        val response = chain.proceed(builder.build())
        return response
    }
}

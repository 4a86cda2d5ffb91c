/*
 * Adds an Authorization header to every request through this OkHttp interceptor, from
 * GlobalData.credential when set and otherwise from a built-in download account, and returns the
 * response unchanged.
 */
package com.calrovel.android.webservices

import com.calrovel.android.GlobalData
import com.calrovel.android.models.data.CredentialModel

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class DownloadInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends, so an Authorization header already on the request stays alongside the
        // new one.
        val builder = chain.request().newBuilder()
        // Without a signed-in user, fall back to the default download account
        GlobalData.credential?.let { builder.addHeader("Authorization", it.authorization) }
                ?: run { builder.addHeader("Authorization", CredentialModel("YOUR_DOWNLOAD_USERNAME", "YOUR_DOWNLOAD_PASSWORD").authorization) }
        val response = chain.proceed(builder.build())
        return response
    }
}

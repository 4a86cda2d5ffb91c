/*
 * Reports a failed download to a ResponseCallback<ResponseBody> as the message text from
 * WebServiceAPI.getErrorMessage, never the Throwable itself.
 */
package com.calrovel.android.webservices

import io.reactivex.functions.Consumer
import okhttp3.ResponseBody

internal class DownloadEntriesPastPerformanceErrorConsumer(private val callback: ResponseCallback<ResponseBody>) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        callback.onFailure(WebServiceAPI.getErrorMessage(e!!))
    }
}

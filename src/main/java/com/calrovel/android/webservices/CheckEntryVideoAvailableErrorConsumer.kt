/*
 * Reports a failed request to a ResponseCallback<VideoAvailableResponse> as the message text from
 * WebServiceAPI.getErrorMessage, so the callback never sees the Throwable itself.
 */
package com.calrovel.android.webservices

import com.calrovel.android.models.response.VideoAvailableResponse
import io.reactivex.functions.Consumer

internal class CheckEntryVideoAvailableErrorConsumer(private val callback: ResponseCallback<VideoAvailableResponse>) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        callback.onFailure(WebServiceAPI.getErrorMessage(e!!))
    }
}

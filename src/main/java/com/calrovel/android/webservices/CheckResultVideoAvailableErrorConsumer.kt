/*
 * Reports a failed request to a ResponseCallback<List<ResultVideoModel>> as the message text from
 * WebServiceAPI.getErrorMessage, so the callback never sees the Throwable itself.
 */
package com.calrovel.android.webservices

import com.calrovel.android.models.data.ResultVideoModel
import io.reactivex.functions.Consumer

internal class CheckResultVideoAvailableErrorConsumer(private val callback: ResponseCallback<List<ResultVideoModel>>) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        callback.onFailure(WebServiceAPI.getErrorMessage(e!!))
    }
}

/*
 * Passes errors from the today changes list request on to the callback.
 */
package com.calrovel.android.webservices

import com.calrovel.android.models.data.TodayChangeModel
import io.reactivex.functions.Consumer

internal class GetTodayChangesErrorConsumer(private val callback: ResponseCallback<List<TodayChangeModel>>) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // The callback receives only the text that WebServiceAPI.getErrorMessage builds from the
        // throwable.
        callback.onFailure(WebServiceAPI.getErrorMessage(error))
    }
}

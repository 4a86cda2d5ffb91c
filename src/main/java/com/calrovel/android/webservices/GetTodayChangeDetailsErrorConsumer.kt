/*
 * Passes errors from the today change details request on to the callback.
 */
package com.calrovel.android.webservices

import com.calrovel.android.models.data.TodayChangeDetailModel
import io.reactivex.functions.Consumer

internal class GetTodayChangeDetailsErrorConsumer(private val callback: ResponseCallback<TodayChangeDetailModel>) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // Each error becomes exactly one onFailure call, worded by WebServiceAPI.getErrorMessage.
        callback.onFailure(WebServiceAPI.getErrorMessage(error))
    }
}

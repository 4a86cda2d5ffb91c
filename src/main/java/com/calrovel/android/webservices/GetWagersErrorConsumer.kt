/*
 * Passes errors from the wager list request on to the callback.
 */
package com.calrovel.android.webservices

import com.calrovel.android.models.data.WagerModel
import io.reactivex.functions.Consumer

internal class GetWagersErrorConsumer(private val callback: ResponseCallback<List<WagerModel>>) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // The callback gets only the message that WebServiceAPI.getErrorMessage derives from the
        // throwable.
        callback.onFailure(WebServiceAPI.getErrorMessage(error))
    }
}

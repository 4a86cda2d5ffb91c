/*
 * Passes errors from the horse search on to the callback.
 */
package com.calrovel.android.webservices

import com.calrovel.android.models.data.HorseModel
import io.reactivex.functions.Consumer

internal class SearchHorsesErrorConsumer(private val callback: ResponseCallback<List<HorseModel>>) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // The callback gets only the message that WebServiceAPI.getErrorMessage derives from the
        // throwable.
        callback.onFailure(WebServiceAPI.getErrorMessage(error))
    }
}

/*
 * Reports an error thrown while fetching a GlossaryModel to the callback's onFailure, as the
 * message WebServiceAPI.getErrorMessage builds from it.
 */
package com.calrovel.android.webservices

import com.calrovel.android.models.data.GlossaryModel
import io.reactivex.functions.Consumer

internal class GetGlossaryDetailErrorConsumer(private val callback: ResponseCallback<GlossaryModel>) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        callback.onFailure(WebServiceAPI.getErrorMessage(error))
    }
}

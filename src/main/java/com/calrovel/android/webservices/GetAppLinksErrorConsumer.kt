/*
 * Reports a failed request to a ResponseCallback<List<AppLinkModel>> as the message text from
 * WebServiceAPI.getErrorMessage.
 */
package com.calrovel.android.webservices

import com.calrovel.android.models.data.AppLinkModel
import io.reactivex.functions.Consumer

internal class GetAppLinksErrorConsumer(private val callback: ResponseCallback<List<AppLinkModel>>) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        callback.onFailure(WebServiceAPI.getErrorMessage(e!!))
    }
}

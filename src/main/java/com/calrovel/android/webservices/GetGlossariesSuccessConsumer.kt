/*
 * Hands a received string list to the callback's onSuccess unchanged, so an empty list still
 * succeeds. A null value sends the msg_unknown_error string to onFailure.
 */
package com.calrovel.android.webservices

import com.calrovel.android.R
import com.calrovel.android.utils.ResourceUtil
import io.reactivex.functions.Consumer

internal class GetGlossariesSuccessConsumer(private val callback: ResponseCallback<List<String>>) : Consumer<List<String>> {

    override fun accept(response: List<String>?) {
        if (response != null) {
            callback.onSuccess(response)
        } else {
            callback.onFailure(ResourceUtil.getString(R.string.msg_unknown_error))
        }
    }
}

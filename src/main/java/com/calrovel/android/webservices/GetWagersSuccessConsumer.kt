/*
 * Delivers the wager list to the callback, or a failure when no list arrives.
 */
package com.calrovel.android.webservices

import com.calrovel.android.R
import com.calrovel.android.models.data.WagerModel
import com.calrovel.android.utils.ResourceUtil
import io.reactivex.functions.Consumer

internal class GetWagersSuccessConsumer(private val callback: ResponseCallback<List<WagerModel>>) : Consumer<List<WagerModel>> {

    override fun accept(response: List<WagerModel>?) {
        // An empty wager list still counts as success; only null reports the unknown-error string.
        if (response != null) {
            callback.onSuccess(response)
        } else {
            callback.onFailure(ResourceUtil.getString(R.string.msg_unknown_error))
        }
    }
}

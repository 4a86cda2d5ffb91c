/*
 * Passes a received DateModel list to the callback's onSuccess unchanged, so an empty list still
 * counts as success. A null value instead sends the msg_unknown_error string to onFailure.
 */
package com.calrovel.android.webservices

import com.calrovel.android.R
import com.calrovel.android.models.data.DateModel
import com.calrovel.android.utils.ResourceUtil
import io.reactivex.functions.Consumer

internal class GetEntriesDatesSuccessConsumer(private val callback: ResponseCallback<List<DateModel>>) : Consumer<List<DateModel>> {

    override fun accept(response: List<DateModel>?) {
        if (response != null) {
            callback.onSuccess(response)
        } else {
            callback.onFailure(ResourceUtil.getString(R.string.msg_unknown_error))
        }
    }
}

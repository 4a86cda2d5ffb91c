/*
 * Delivers trainer search results as RacerModel items to the callback, or a failure on null.
 */
package com.calrovel.android.webservices

import com.calrovel.android.R
import com.calrovel.android.models.data.RacerModel
import com.calrovel.android.utils.ResourceUtil
import io.reactivex.functions.Consumer

internal class SearchTrainersSuccessConsumer(private val callback: ResponseCallback<List<RacerModel>>) : Consumer<List<RacerModel>> {

    override fun accept(response: List<RacerModel>?) {
        // An empty result list still reaches onSuccess; only null falls back to the unknown-error
        // string.
        if (response != null) {
            callback.onSuccess(response)
        } else {
            callback.onFailure(ResourceUtil.getString(R.string.msg_unknown_error))
        }
    }
}

/*
 * Hands a received RaceModel list to the callback's onSuccess without filtering, so an empty list
 * still counts as success. A null value instead sends the msg_unknown_error string to onFailure.
 */
package com.calrovel.android.webservices

import com.calrovel.android.R
import com.calrovel.android.models.data.RaceModel
import com.calrovel.android.utils.ResourceUtil
import io.reactivex.functions.Consumer

internal class GetEntriesRacesSuccessConsumer(private val callback: ResponseCallback<List<RaceModel>>) : Consumer<List<RaceModel>> {

    override fun accept(response: List<RaceModel>?) {
        if (response != null) {
            callback.onSuccess(response)
        } else {
            callback.onFailure(ResourceUtil.getString(R.string.msg_unknown_error))
        }
    }
}

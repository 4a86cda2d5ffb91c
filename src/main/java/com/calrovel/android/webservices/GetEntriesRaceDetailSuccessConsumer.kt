/*
 * Passes a received RaceModel to the callback's onSuccess as it is. When the value is null,
 * onFailure gets the msg_unknown_error string instead, so each accept call runs exactly one of the
 * two.
 */
package com.calrovel.android.webservices

import com.calrovel.android.R
import com.calrovel.android.models.data.RaceModel
import com.calrovel.android.utils.ResourceUtil
import io.reactivex.functions.Consumer

internal class GetEntriesRaceDetailSuccessConsumer(
    private val callback: ResponseCallback<RaceModel>
) : Consumer<RaceModel> {

    override fun accept(response: RaceModel?) {
        if (response != null) {
            callback.onSuccess(response)
        } else {
            callback.onFailure(ResourceUtil.getString(R.string.msg_unknown_error))
        }
    }
}

/*
 * Delivers a received PastPerformanceModel to the callback's onSuccess as it is, whatever its
 * contents. Only a null value counts as a failure, and it reports the msg_unknown_error string
 * through onFailure.
 */
package com.calrovel.android.webservices

import com.calrovel.android.R
import com.calrovel.android.models.data.PastPerformanceModel
import com.calrovel.android.utils.ResourceUtil
import io.reactivex.functions.Consumer

internal class GetPastPerformanceSuccessConsumer(
    private val callback: ResponseCallback<PastPerformanceModel>
) : Consumer<PastPerformanceModel> {

    override fun accept(response: PastPerformanceModel?) {
        if (response != null) {
            callback.onSuccess(response)
        } else {
            callback.onFailure(ResourceUtil.getString(R.string.msg_unknown_error))
        }
    }
}

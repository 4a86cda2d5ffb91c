/*
 * Passes a received GlossaryModel to the callback's onSuccess without checking its fields. When
 * the value is null, onFailure gets the msg_unknown_error string instead, so exactly one of them
 * runs.
 */
package com.calrovel.android.webservices

import com.calrovel.android.R
import com.calrovel.android.models.data.GlossaryModel
import com.calrovel.android.utils.ResourceUtil
import io.reactivex.functions.Consumer

internal class GetGlossaryDetailSuccessConsumer(private val callback: ResponseCallback<GlossaryModel>) : Consumer<GlossaryModel> {

    override fun accept(response: GlossaryModel?) {
        if (response != null) {
            callback.onSuccess(response)
        } else {
            callback.onFailure(ResourceUtil.getString(R.string.msg_unknown_error))
        }
    }
}

package com.calrovel.android.webservices

import com.calrovel.android.R
import com.calrovel.android.utils.ResourceUtil
import io.reactivex.functions.Consumer
import org.json.JSONObject

internal class HorseWorkoutSuccessConsumer(private val callback: ResponseCallback) : Consumer<JSONObject> {

    override fun accept(response: JSONObject?) {
        // Any non-null JSONObject, even an empty one, goes to onSuccess; null reports the
        // unknown-error message.
        if (response != null) {
            callback.onSuccess(response)
        } else {
            callback.onFailure(ResourceUtil.getString(R.string.msg_unknown_error))
        }
    }
}

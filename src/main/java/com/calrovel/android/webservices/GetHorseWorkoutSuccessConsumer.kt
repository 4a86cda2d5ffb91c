package com.calrovel.android.webservices

import com.calrovel.android.R
import com.calrovel.android.utils.ResourceUtil
import io.reactivex.functions.Consumer
import okhttp3.ResponseBody
import org.json.JSONObject

internal class GetHorseWorkoutSuccessConsumer(private val callback: ResponseCallback<JSONObject>) : Consumer<ResponseBody> {

    override fun accept(response: ResponseBody?) {
        // Any non-null JSON object, even an empty one, goes to onSuccess; null reports the
        // unknown-error message.
        if (response != null) {
            callback.onSuccess(JSONObject(response.string()))
        } else {
            callback.onFailure(ResourceUtil.getString(R.string.msg_unknown_error))
        }
    }
}

/*
 * Delivers horse search results to the callback, or a failure when no list arrives.
 */
package com.calrovel.android.webservices

import com.calrovel.android.R
import com.calrovel.android.models.data.HorseModel
import com.calrovel.android.utils.ResourceUtil
import io.reactivex.functions.Consumer

internal class SearchHorsesSuccessConsumer(private val callback: ResponseCallback<List<HorseModel>>) : Consumer<List<HorseModel>> {

    override fun accept(response: List<HorseModel>?) {
        // A search with no matches gives an empty list, which still reaches onSuccess; only null
        // fails.
        if (response != null) {
            callback.onSuccess(response)
        } else {
            callback.onFailure(ResourceUtil.getString(R.string.msg_unknown_error))
        }
    }
}

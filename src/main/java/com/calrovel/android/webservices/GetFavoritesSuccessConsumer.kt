/*
 * Passes a received FavoriteModel to the callback's onSuccess as it is. When the value is null,
 * onFailure gets the msg_unknown_error string instead, so each call reaches exactly one of them.
 */
package com.calrovel.android.webservices

import com.calrovel.android.R
import com.calrovel.android.models.data.FavoriteModel
import com.calrovel.android.utils.ResourceUtil
import io.reactivex.functions.Consumer

internal class GetFavoritesSuccessConsumer(private val callback: ResponseCallback<FavoriteModel>) : Consumer<FavoriteModel> {

    override fun accept(response: FavoriteModel?) {
        if (response != null) {
            callback.onSuccess(response)
        } else {
            callback.onFailure(ResourceUtil.getString(R.string.msg_unknown_error))
        }
    }
}

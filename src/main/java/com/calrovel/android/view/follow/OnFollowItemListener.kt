package com.calrovel.android.view.follow

import com.calrovel.android.model.data.BaseModel

/**
 * Taps on a followed horse, racer or track row, and on its swipe-to-delete button.
 */
interface OnFollowItemListener {

    fun onItemClicked(item: BaseModel)

    fun onRemoveItem(item: BaseModel)
}

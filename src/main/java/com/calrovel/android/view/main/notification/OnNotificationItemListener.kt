package com.calrovel.android.view.main.notification

import com.calrovel.android.model.data.NotificationModel

/**
 * Taps on a notification row, and on its swipe-to-delete button.
 */
interface OnNotificationItemListener {

    fun onItemClicked(item: NotificationModel)

    fun onRemoveItem(item: NotificationModel)
}

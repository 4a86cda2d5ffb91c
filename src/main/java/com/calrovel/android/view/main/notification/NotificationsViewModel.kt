/*
 * Runs two bulk notification actions, deleting all and marking all as read, through the injected
 * repository inside viewModelScope, copying each result's error message into errorMessage and
 * firing a one-shot event. Injection in init sets the repository before either action can run.
 */
package com.calrovel.android.view.main.notification

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calrovel.android.repository.NotificationRepository
import com.calrovel.android.utils.BaseViewModel
import com.calrovel.android.utils.liveData.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class NotificationsViewModel(application: Application) : BaseViewModel(application) {

    @Inject
    lateinit var notificationRepository: NotificationRepository

    val clearAllNotifications = SingleLiveEvent<Void>()
    val markAsReadAllNotifications = SingleLiveEvent<Void>()

    var isProcessing = false

    init {
        getApp().appComponent.inject(this)
    }

    fun clearNotifications() {
        viewModelScope.launch {
            // The clear event fires before the delete starts, so observers hear it even when
            // deletion fails.
            clearAllNotifications.call()
            // Stays true only while the delete call is suspended.
            isProcessing = true
            val result = notificationRepository.deleteNotifications()
            errorMessage.value = result.errorMessage
            isProcessing = false
        }
    }

    fun markAsReadAllNotifications() {
        viewModelScope.launch {
            val result = notificationRepository.markAsReadNotifications()
            errorMessage.value = result.errorMessage
            // Fires after the repository returns, whether or not an error message was set.
            markAsReadAllNotifications.call()
        }
    }
}

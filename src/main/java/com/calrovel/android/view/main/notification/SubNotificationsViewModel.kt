/*
 * Pages through the notifications of one category and publishes them to the screen.
 * fetchNotifications maps the category to push types, requests one page and either replaces or
 * extends the private list notificationsFromApi. Every publish copies that list and appends blank
 * placeholder rows while more pages remain. The item listener starts the remote mark-read and
 * delete calls and emits update or remove events at once. The local list changes only when
 * markAsReadNotification, deleteNotification or deleteAllNotifications is called.
 */
package com.calrovel.android.view.main.notification

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.calrovel.android.AppConstant
import com.calrovel.android.NotificationType
import com.calrovel.android.PushNotificationType
import com.calrovel.android.model.data.NotificationModel
import com.calrovel.android.repository.NotificationRepository
import com.calrovel.android.repository.UserRepository
import com.calrovel.android.utils.BaseViewModel
import com.calrovel.android.utils.SimplePreferences
import com.calrovel.android.utils.liveData.SingleLiveEvent
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.launch

class SubNotificationsViewModel(application: Application, private val type: NotificationType) : BaseViewModel(application) {
    val notifications = SingleLiveEvent<List<NotificationModel>>()
    val handleNotification = SingleLiveEvent<NotificationModel>()
    val updateNotification = SingleLiveEvent<NotificationModel>()
    val removeNotification = SingleLiveEvent<NotificationModel>()

    /**
     * Holds only real fetched items; placeholder rows exist only in the published copy.
     */
    private var notificationsFromApi: MutableList<NotificationModel> = mutableListOf()

    var isRefresh = true
    var isLoading: Boolean = false
    var canLoadMore: Boolean = false
    /**
     * Index of the next page to request: reset to 0 on refresh and incremented after each fetch.
     */
    private var pages: Int = 0

    @Inject lateinit var gson: Gson
    @Inject lateinit var simplePreferences: SimplePreferences
    @Inject lateinit var notificationRepository: NotificationRepository
    @Inject lateinit var userRepository: UserRepository

    init {
        // Injection has to run before fetchNotifications, because that call reads the lateinit
        // notificationRepository.
        app.appComponent.inject(this)

        // Empty placeholder items shown until the first page is loaded
        notifications.value = Collections.nCopies(25, NotificationModel())
        fetchNotifications(true)
    }

    fun fetchNotifications(isRefresh: Boolean = false) {
        if (isLoading) {
            return
        }

        // Stored on the instance so observers can tell a reload from an appended page.
        this.isRefresh = isRefresh
        if (isRefresh) {
            pages = 0
        }

        viewModelScope.launch {
            isLoading = true
            // Categories other than these two send an empty type list to the repository.
            val notificationTypes = when (type) {
                NotificationType.RACE_UPDATES -> listOf(
                    PushNotificationType.ENTRY_OVERNIGHT,
                    PushNotificationType.ENTRY_FINAL,
                    PushNotificationType.CALL_TO_POST,
                    PushNotificationType.AT_THE_GATE,
                    PushNotificationType.RESULT_FLASH,
                    PushNotificationType.RESULT_REPLAY,
                    PushNotificationType.WORK_OUT,
                    PushNotificationType.RESULT_CHART,
                    PushNotificationType.LIVE_VIDEO
                )
                NotificationType.NEWS -> listOf(
                    PushNotificationType.NEWS_STORIES,
                    PushNotificationType.INTERNATIONAL_NEWS
                )
                else -> listOf()
            }

            val result = notificationRepository.fetchNotifications(notificationTypes, pages = pages)
            // Assigned even when null, so every fetch overwrites the previous message.
            errorMessage.value = result.errorMessage

            result.data?.let {
                // On refresh the old items are dropped only once new data has arrived, so a failed
                // refresh keeps the current list.
                if (isRefresh) {
                    notificationsFromApi.clear()
                }
                notificationsFromApi.addAll(it)
            }

            // Only a page exactly NOTIFICATION_LIMIT long counts as full; a shorter page or null
            // data ends paging.
            canLoadMore = result.data?.size == AppConstant.NOTIFICATION_LIMIT
            pages++

            val loadMoreList = if (canLoadMore) Collections.nCopies(5, NotificationModel()) else listOf()
            notifications.value = notificationsFromApi.plus(loadMoreList)
            isLoading = false
        }
    }

    val itemClickListener = object : OnNotificationItemListener {
        override fun onItemClicked(item: NotificationModel) {
            if (!item.read) {
                markAsReadRemoteNotification(item)
            }
            handleNotification.value = item
        }

        override fun onRemoveItem(item: NotificationModel) {
            deleteRemoteNotification(item)
        }
    }

    fun markAsReadAllNotifications() {
        // Builds a new list of cloned items with read set, and republishes it with the same
        // trailing placeholders as a fetch.
        notificationsFromApi = notificationsFromApi.map {
            it.clone().apply {
                read = true
            }
        }.toMutableList()

        val loadMoreList = if (canLoadMore) Collections.nCopies(5, NotificationModel()) else listOf()
        notifications.value = notificationsFromApi.plus(loadMoreList)
    }

    fun markAsReadRemoteNotification(item: NotificationModel) {
        val uid = item.uid ?: return

        viewModelScope.launch {
            val result = notificationRepository.markAsReadNotifications(uid)
            result.errorMessage?.let {
                errorMessage.value = it
            }
        }

        // Emitted straight away, without waiting for the server; a failure surfaces only through
        // errorMessage.
        updateNotification.value = item
    }

    fun markAsReadNotification(item: NotificationModel) {
        notificationsFromApi = notificationsFromApi.map {
            it.clone().apply {
                // Inside apply, it still names the item from map, so only the clone whose uid
                // matches is marked read.
                if (it.uid == item.uid) read = true
            }
        }.toMutableList()

        val loadMoreList = if (canLoadMore) Collections.nCopies(5, NotificationModel()) else listOf()
        notifications.value = notificationsFromApi.plus(loadMoreList)
    }

    fun deleteRemoteNotification(item: NotificationModel) {
        // Items without a uid get no remote call and emit no event.
        val uid = item.uid ?: return

        viewModelScope.launch {
            val result = notificationRepository.deleteNotifications(uid)
            result.errorMessage?.let {
                errorMessage.value = it
            }
        }
        removeNotification.value = item
    }

    fun deleteNotification(item: NotificationModel) {
        notificationsFromApi = notificationsFromApi.filter { it.uid != item.uid }.toMutableList()
        // Filters the published list rather than rebuilding it, so placeholder rows survive unless
        // their uid equals item.uid.
        notifications.value = notifications.value?.filter { it.uid != item.uid }
    }

    fun deleteAllNotifications() {
        notificationsFromApi.clear()
        notifications.value = listOf()
        // Only local state is cleared; pages keeps its value, and later republishes add no
        // placeholders.
        canLoadMore = false
    }
}

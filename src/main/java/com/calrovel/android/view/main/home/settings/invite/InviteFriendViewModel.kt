/*
 * Fetches an invite link and hands it to the screen: shareLink runs in viewModelScope, posts
 * isProcessing true, forwards any fetch error to the inherited errorMessage, emits the short link
 * on launchShare, then posts false.
 */
package com.calrovel.android.view.main.home.settings.invite

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.calrovel.android.repository.DynamicLinkRepository
import com.calrovel.android.repository.PostHogRepository
import com.calrovel.android.repository.SettingRepository
import com.calrovel.android.repository.UserRepository
import com.calrovel.android.utils.BaseViewModel
import com.calrovel.android.utils.liveData.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class InviteFriendViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Injection here fills the lateinit repositories, so they are set before shareLink can use
     * them.
     */
    init {
        app.appComponent.inject(this)
    }

    @Inject
    lateinit var dynamicLinkRepository: DynamicLinkRepository
    @Inject
    lateinit var settingRepository: SettingRepository
    @Inject
    lateinit var userRepository: UserRepository
    @Inject
    lateinit var postHogRepository: PostHogRepository

    val isProcessing = SingleLiveEvent<Boolean>()
    val launchShare = SingleLiveEvent<String>()

    fun shareLink() {
        viewModelScope.launch {
            isProcessing.postValue(true)
            dynamicLinkRepository.fetchInviteLink().run {
                this.errorMessage?.let(this@InviteFriendViewModel.errorMessage::postValue)
                (this.data as ShortDynamicLink?)?.let {
                    // viewModelScope runs on the main thread, so value is set directly; a link
                    // without shortLink still emits null and logs the event.
                    launchShare.value = it.shortLink?.toString()
                    postHogRepository.captureEvent("InviteFriend")
                }
            }
            // Reached whether the fetch returned an error, a link or both, so the progress flag is
            // reset either way.
            isProcessing.postValue(false)
        }
    }

}

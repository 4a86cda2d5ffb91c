/*
 * Holds the nine repositories of a MainViewModel. The init block asks App's component, reached
 * through app, to fill every @Inject field once the BaseViewModel part is built. Nothing here
 * reads the repositories; callers use the public fields.
 */
package com.calrovel.android.view.main

import android.app.Application
import com.calrovel.android.repository.AdsRepository
import com.calrovel.android.repository.BillingRepository
import com.calrovel.android.repository.DynamicLinkRepository
import com.calrovel.android.repository.FavoriteRepository
import com.calrovel.android.repository.NotificationRepository
import com.calrovel.android.repository.OtherRepository
import com.calrovel.android.repository.RemoteConfigRepository
import com.calrovel.android.repository.SettingRepository
import com.calrovel.android.repository.UserRepository
import com.calrovel.android.utils.BaseViewModel
import javax.inject.Inject

/**
 * The view model of a screen that is not in this tree: only the members its injector fills.
 */
class MainViewModel(application: Application) : BaseViewModel(application) {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var settingRepository: SettingRepository

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var favoriteRepository: FavoriteRepository

    @Inject
    lateinit var billingRepository: BillingRepository

    @Inject
    lateinit var adsRepository: AdsRepository

    @Inject
    lateinit var otherRepository: OtherRepository

    @Inject
    lateinit var notificationRepository: NotificationRepository

    @Inject
    lateinit var dynamicLinkRepository: DynamicLinkRepository

    init {
        // Each lateinit field throws if read before this call returns. The fields have no
        // initializers and this block comes after them, so none of them is read before injection.
        app.appComponent.inject(this)
    }
}

/*
 * Field injection: each @Inject lateinit field stays unset until init asks the App's Dagger
 * component to fill it. After that call, all eight are set. Reading one earlier throws
 * UninitializedPropertyAccessException.
 */
package com.calrovel.android.view.activity.horse

import android.app.Application
import com.calrovel.android.repository.DynamicLinkRepository
import com.calrovel.android.repository.FavoriteRepository
import com.calrovel.android.repository.FunctionRepository
import com.calrovel.android.repository.OtherRepository
import com.calrovel.android.repository.PostHogRepository
import com.calrovel.android.repository.SettingRepository
import com.calrovel.android.repository.UserRepository
import com.google.gson.Gson
import com.calrovel.android.utils.BaseViewModel
import javax.inject.Inject

/**
 * The view model of a screen that is not in this tree: only the members its injector fills.
 */
class HorseActivityDetailViewModel(application: Application) : BaseViewModel(application) {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var favoriteRepository: FavoriteRepository

    @Inject
    lateinit var otherRepository: OtherRepository

    @Inject
    lateinit var functionRepository: FunctionRepository

    @Inject
    lateinit var postHogRepository: PostHogRepository

    @Inject
    lateinit var settingRepository: SettingRepository

    @Inject
    lateinit var dynamicLinkRepository: DynamicLinkRepository

    @Inject
    lateinit var gson: Gson

    init {
        // Runs during construction, after the BaseViewModel constructor has stored the
        // application, so app is available. Without this call none of the fields would ever be
        // set.
        app.appComponent.inject(this)
    }
}

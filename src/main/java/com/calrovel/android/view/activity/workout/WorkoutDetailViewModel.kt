package com.calrovel.android.view.activity.workout

import android.app.Application
import com.calrovel.android.repository.DynamicLinkRepository
import com.calrovel.android.repository.PostHogRepository
import com.calrovel.android.repository.SettingRepository
import com.calrovel.android.repository.UserRepository
import com.calrovel.android.utils.BaseViewModel
import javax.inject.Inject

/**
 * The view model of a screen that is not in this tree: only the members its injector fills.
 */
class WorkoutDetailViewModel(application: Application) : BaseViewModel(application) {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var settingRepository: SettingRepository

    @Inject
    lateinit var postHogRepository: PostHogRepository

    @Inject
    lateinit var dynamicLinkRepository: DynamicLinkRepository

    init {
        app.appComponent.inject(this)
    }
}

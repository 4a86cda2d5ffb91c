package com.calrovel.android.view.follow

import android.app.Application
import com.calrovel.android.repository.UserRepository
import com.calrovel.android.utils.BaseViewModel
import javax.inject.Inject

/**
 * The view model of a screen that is not in this tree: only the members its injector fills.
 */
class FollowViewModel(application: Application) : BaseViewModel(application) {

    @Inject
    lateinit var userRepository: UserRepository

    init {
        app.appComponent.inject(this)
    }
}

package com.calrovel.android.view.main.home.settings.purchases

import android.app.Application
import com.calrovel.android.repository.BillingRepository
import com.calrovel.android.repository.UserRepository
import com.calrovel.android.utils.BaseViewModel
import javax.inject.Inject

/**
 * The view model of a screen that is not in this tree: only the members its injector fills.
 */
class SubscriptionsViewModel(application: Application) : BaseViewModel(application) {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var billingRepository: BillingRepository

    init {
        app.appComponent.inject(this)
    }
}

package com.calrovel.android.view.main.home.pp.buy

import android.app.Application
import com.calrovel.android.repository.EntryRepository
import com.calrovel.android.utils.BaseViewModel
import javax.inject.Inject

/**
 * The view model of a screen that is not in this tree: only the members its injector fills.
 */
class BuyPastPerformanceTracksViewModel(application: Application) : BaseViewModel(application) {

    @Inject
    lateinit var entryRepository: EntryRepository

    init {
        app.appComponent.inject(this)
    }
}

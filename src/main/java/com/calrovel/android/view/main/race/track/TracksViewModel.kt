package com.calrovel.android.view.main.race.track

import android.app.Application
import com.calrovel.android.repository.EntryRepository
import com.calrovel.android.repository.ReplayVideoRepository
import com.calrovel.android.repository.ResultRepository
import com.calrovel.android.utils.BaseViewModel
import javax.inject.Inject

/**
 * The view model of a screen that is not in this tree: only the members its injector fills.
 */
class TracksViewModel(application: Application) : BaseViewModel(application) {

    @Inject
    lateinit var entryRepository: EntryRepository

    @Inject
    lateinit var resultRepository: ResultRepository

    @Inject
    lateinit var replayRepository: ReplayVideoRepository

    init {
        app.appComponent.inject(this)
    }
}

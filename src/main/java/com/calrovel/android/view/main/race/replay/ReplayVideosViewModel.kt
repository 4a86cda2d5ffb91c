package com.calrovel.android.view.main.race.replay

import android.app.Application
import com.calrovel.android.repository.PostHogRepository
import com.calrovel.android.repository.ReplayVideoRepository
import com.calrovel.android.utils.BaseViewModel
import javax.inject.Inject

/**
 * The view model of a screen that is not in this tree: only the members its injector fills.
 */
class ReplayVideosViewModel(application: Application) : BaseViewModel(application) {

    @Inject
    lateinit var replayRepository: ReplayVideoRepository

    @Inject
    lateinit var postHogRepository: PostHogRepository

    init {
        app.appComponent.inject(this)
    }
}

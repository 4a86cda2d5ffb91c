package com.calrovel.android.view.main.home.settings.schedule

import android.app.Application
import com.calrovel.android.repository.SettingRepository
import com.calrovel.android.utils.BaseViewModel
import javax.inject.Inject

/**
 * The view model of a screen that is not in this tree: only the members its injector fills.
 */
class ScheduleViewModel(application: Application) : BaseViewModel(application) {

    @Inject
    lateinit var settingRepository: SettingRepository

    init {
        app.appComponent.inject(this)
    }
}

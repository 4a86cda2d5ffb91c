/*
 * View model for the news detail screen; construction only injects it from the app component.
 */
package com.calrovel.android.view.main.home.news

import android.app.Application
import com.calrovel.android.utils.BaseViewModel

class RacingNewsDetailViewModel (application: Application) : BaseViewModel(application) {

    init {
        app.appComponent.inject(this)
    }
}

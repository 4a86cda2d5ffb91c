package com.calrovel.android.view.main.home.settings.glossary

import android.app.Application
import com.calrovel.android.repository.OtherRepository
import com.calrovel.android.utils.BaseViewModel
import javax.inject.Inject

/**
 * The view model of a screen that is not in this tree: only the members its injector fills.
 */
class GlossaryDetailViewModel(application: Application) : BaseViewModel(application) {

    @Inject
    lateinit var otherRepository: OtherRepository

    init {
        app.appComponent.inject(this)
    }
}

package com.calrovel.android.view.main.home.settings.profile

import android.app.Application
import com.calrovel.android.utils.BaseViewModel

/**
 * The view model of the link-email screen, which is not in this tree; the component injects
 * nothing into it.
 */
class LinkEmailViewModel(application: Application) : BaseViewModel(application)

package com.calrovel.android.view.main.home.settings.profile

/**
 * Only the listener through which the link-email screen hands back what was entered
 * (ProfileViewModel implements it). The screen itself is not in this tree and is not written.
 */
class LinkEmailFragment private constructor() {

    interface LinkEmailFragmentListener {
        fun onLinkedEmailAndPassword(email: String?, password: String?)
    }
}

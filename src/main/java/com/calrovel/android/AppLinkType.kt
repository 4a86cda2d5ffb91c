package com.calrovel.android

/**
 * String constants naming link targets; FAQ keeps separate Android and iOS values.
 */
object AppLinkType {
    const val TERMS_OF_USE = "TermsOfUse"
    const val PRIVACY_POLICY = "PrivacyPolicy"
    const val FAQ_ANDROID = "FAQAndroid"
    const val FAQ_IOS = "FAQiOS"
    const val ADW = "ADW"
    const val NEWS = "News"
    const val DEMO = "Demo"
}

/*
 * Builds the NavDirections that move navigation from the home screen to its destinations: every
 * action without arguments uses ActionOnlyNavDirections, and the web action uses a private data
 * class that carries a url and a title.
 */
package com.calrovel.android.view.main.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrovel.android.R

/**
 * The private constructor means the class is never instantiated, so the companion factories are
 * the only way to get these directions.
 */
class HomeFragmentDirections private constructor() {
    companion object {

        fun actionHomeFragmentToTodayChangesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_todayChangesFragment)

        fun actionHomeFragmentToRacingNewsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_racingNewsFragment)

        /**
         * This is the only factory that takes arguments, and both url and title may be null.
         */
        fun actionHomeFragmentToWebFragment(url: String?, title: String?): NavDirections =
            ActionHomeFragmentToWebFragment(url, title)

        fun actionHomeFragmentToSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_settingsFragment)

        fun actionHomeFragmentToSearchFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_searchFragment)

        fun actionHomeFragmentToHateAdsDialogFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_hateAdsDialogFragment)

        fun actionHomeFragmentToPastPerformancesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_pastPerformancesFragment)

        fun actionHomeFragmentToSubscriptionsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_subscriptionsFragment)

        fun actionHomeFragmentToAdsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_adsFragment)
    }

    /**
     * As a data class, two instances with the same action and the same url and title compare
     * equal.
     */
    private data class ActionHomeFragmentToWebFragment(
        val url: String?,
        val title: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_webFragment

        /**
         * Builds a new Bundle on every read. The keys "url" and "title" must match the argument
         * names the web destination reads. A null url or title is stored as a null value under its
         * key, not left out.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("url", url)
                putString("title", title)
            }
    }
}

/*
 * Builds the navigation from the news list to the news detail screen. The companion factory wraps
 * the chosen news in an action. The action carries the navigation action id and builds its
 * arguments through RacingNewsDetailFragmentArgs each time they are read.
 */
package com.calrovel.android.view.main.home.news

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calrovel.android.R
import com.calrovel.android.model.data.RacingNewsModel

class RacingNewsFragmentDirections private constructor() {
    companion object {

        /**
         * A null news is passed through unchanged.
         */
        fun actionRacingNewsFragmentToRacingNewsDetailFragment(news: RacingNewsModel?): NavDirections =
            ActionRacingNewsFragmentToRacingNewsDetailFragment(news)
    }

    /**
     * A data class, so two actions holding equal news compare equal.
     */
    private data class ActionRacingNewsFragmentToRacingNewsDetailFragment(
        val news: RacingNewsModel?
    ) : NavDirections {
        override val actionId: Int = R.id.action_racingNewsFragment_to_racingNewsDetailFragment

        /**
         * Under the key "news", which RacingNewsDetailFragmentArgs reads.
         */
        override val arguments: Bundle
            get() = RacingNewsDetailFragmentArgs(news).toBundle()
    }
}

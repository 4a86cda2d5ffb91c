/*
 * Gives each race listing kind a string value plus a localized tab title and a tab icon, each
 * constant overriding both abstract lookups. The values entries, results and replays are plain
 * strings, and each icon is an unselected tab drawable.
 */
package com.calrovel.android

import android.content.Context
import androidx.annotation.DrawableRes

enum class RaceType(override val value: String) : StringValueEnum {
    ENTRY("entries") {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.entries)
        }

        override fun getIconResource(): Int {
            return R.drawable.ic_tab_entries_unselected
        }
    },
    RESULT("results") {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.results)
        }

        override fun getIconResource(): Int {
            return R.drawable.ic_tab_results_unselected
        }
    },
    REPLAY("replays") {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.replays)
        }

        override fun getIconResource(): Int {
            return R.drawable.ic_tab_watch_unselected
        }
    },
    ;

    abstract fun getTitle(context: Context): String

    /**
     * Returns a drawable resource ID, which the DrawableRes annotation lets lint check at call
     * sites.
     */
    @DrawableRes
    abstract fun getIconResource(): Int
}

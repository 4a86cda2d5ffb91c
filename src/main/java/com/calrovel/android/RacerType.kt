/*
 * Describes the three kinds of racer: jockey, trainer and owner. Each constant carries a singular
 * string value and overrides three abstract members: two read localized search and followed-list
 * titles from a Context, and one returns a plural path segment without needing any Context.
 */
package com.calrovel.android

import android.content.Context

enum class RacerType(override val value: String) : StringValueEnum {
    JOCKEY("jockey") {
        override fun getSearchTitle(context: Context): String {
            return context.getString(R.string.search_jockeys)
        }

        override fun getFollowTitle(context: Context): String {
            return context.getString(R.string.followed_jockeys)
        }

        override fun getDynamicLinkPath(): String {
            return "jockeys"
        }
    },
    TRAINER("trainer") {
        override fun getSearchTitle(context: Context): String {
            return context.getString(R.string.search_trainers)
        }

        override fun getFollowTitle(context: Context): String {
            return context.getString(R.string.followed_trainers)
        }

        override fun getDynamicLinkPath(): String {
            return "trainers"
        }
    },
    OWNER("owner") {
        override fun getSearchTitle(context: Context): String {
            return context.getString(R.string.search_owners)
        }

        override fun getFollowTitle(context: Context): String {
            return context.getString(R.string.followed_owners)
        }

        override fun getDynamicLinkPath(): String {
            return "owners"
        }
    },
    ;

    abstract fun getSearchTitle(context: Context): String

    abstract fun getFollowTitle(context: Context): String

    /**
     * Returns a fixed plural segment, for example jockeys for JOCKEY, which differs from the
     * singular value jockey.
     */
    abstract fun getDynamicLinkPath(): String
}

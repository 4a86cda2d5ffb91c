/*
 * Supplies the empty-state texts: each constant carries a string key in value and resolves a title
 * and a description from string resources through the Context passed in. Resources are looked up
 * on every call, so the text follows the Context's current locale and configuration. Every entry
 * overrides both abstract methods, so a new constant must supply both.
 */
package com.calrovel.android

import android.content.Context

enum class EmptyType(override val value: String) : StringValueEnum {
    /**
     * Returns exactly what SEARCH_HORSES returns, so a general search with no results shows the
     * horse-search message.
     */
    SEARCH("search") {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.no_search_result)
        }

        override fun getDescription(context: Context): String {
            return context.getString(R.string.msg_no_search_horses)
        }
    },
    SEARCH_HORSES("search_horses") {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.no_search_result)
        }

        override fun getDescription(context: Context): String {
            return context.getString(R.string.msg_no_search_horses)
        }
    },
    /**
     * The search entries share one no-result title; only the description changes with what was
     * searched.
     */
    SEARCH_JOCKEYS("search_jockeys") {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.no_search_result)
        }

        override fun getDescription(context: Context): String {
            return context.getString(R.string.msg_no_search_jockeys)
        }
    },
    SEARCH_TRAINERS("search_trainers") {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.no_search_result)
        }

        override fun getDescription(context: Context): String {
            return context.getString(R.string.msg_no_search_trainers)
        }
    },
    SEARCH_OWNERS("search_owners") {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.no_search_result)
        }

        override fun getDescription(context: Context): String {
            return context.getString(R.string.msg_no_search_owners)
        }
    },
    /**
     * Each followed entry has its own title and description for its kind of followed item.
     */
    FOLLOWED_HORSES("followed_horses") {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.no_followed_horses)
        }

        override fun getDescription(context: Context): String {
            return context.getString(R.string.msg_no_followed_horses)
        }
    },
    FOLLOWED_JOCKEYS("followed_jockeys") {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.no_followed_jockeys)
        }

        override fun getDescription(context: Context): String {
            return context.getString(R.string.msg_no_followed_jockeys)
        }
    },
    FOLLOWED_TRAINERS("followed_trainers") {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.no_followed_trainers)
        }

        override fun getDescription(context: Context): String {
            return context.getString(R.string.msg_no_followed_trainers)
        }
    },
    FOLLOWED_OWNERS("followed_owners") {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.no_followed_owners)
        }

        override fun getDescription(context: Context): String {
            return context.getString(R.string.msg_no_followed_owners)
        }
    },
    FOLLOWED_TRACKS("followed_tracks") {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.no_followed_tracks)
        }

        override fun getDescription(context: Context): String {
            return context.getString(R.string.msg_no_followed_tracks)
        }
    },
    /**
     * Here value is the shorter view_pp, not the constant name in lowercase.
     */
    VIEW_PAST_PERFORMANCE("view_pp") {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.no_past_performance)
        }

        override fun getDescription(context: Context): String {
            return context.getString(R.string.msg_no_past_performance)
        }
    },
    /**
     * The ads message sits in the title, with an empty description.
     */
    ADS("ads") {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.msg_no_ads_desc)
        }

        override fun getDescription(context: Context): String {
            return ""
        }
    },
    /**
     * Same shape as ADS: the message is the title and the description is empty.
     */
    PUSH_NOTIFICATIONS("push_notifications") {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.msg_no_push_notifications)
        }

        override fun getDescription(context: Context): String {
            return ""
        }
    };

    /**
     * Resolves the heading text for this empty state from the given Context's resources.
     */
    abstract fun getTitle(context: Context): String

    /**
     * Resolves the supporting text; ADS and PUSH_NOTIFICATIONS return an empty string, so callers
     * showing both texts should be ready for a blank one.
     */
    abstract fun getDescription(context: Context): String
}

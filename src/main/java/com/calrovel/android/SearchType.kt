/*
 * Lists the search categories as Serializable constants with no stored value; each constant
 * overrides the single abstract getTitle to read its own localized label from the given Context.
 * Unlike the race and racer enums, it does not implement StringValueEnum, so it has no value
 * string.
 */
package com.calrovel.android

import android.content.Context

import java.io.Serializable

enum class SearchType : Serializable {
    HORSES {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.horses)
        }
    },
    JOCKEYS {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.jockeys)
        }
    },
    TRAINERS {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.trainers)
        }
    },
    OWNERS {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.owners)
        }
    },
    TRACKS {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.tracks)
        }
    },
    NEWS {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.news)
        }
    },
    ;

    abstract fun getTitle(context: Context): String
}

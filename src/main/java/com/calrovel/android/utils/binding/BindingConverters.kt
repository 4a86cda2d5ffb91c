/*
 * Maps a boolean to View.VISIBLE or View.GONE so binding expressions can set visibility.
 */
package com.calrovel.android.utils.binding

import android.view.View

object BindingConverters {

    @JvmStatic
    fun booleanToVisibility(isVisible: Boolean): Int = if (isVisible) View.VISIBLE else View.GONE
}

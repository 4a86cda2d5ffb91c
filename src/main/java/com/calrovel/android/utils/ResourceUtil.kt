/*
 * Reads strings, colors and drawables, and converts dp to pixels, for code with no Context. Every
 * call goes through App.instance, so these work anywhere in the process but follow the
 * application's configuration and theme, not an activity's.
 */
package com.calrovel.android.utils

import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.calrovel.android.App

/**
 * Resources read through the application context, for code that holds no context of its own.
 */
object ResourceUtil {

    fun getString(@StringRes resId: Int): String {
        return App.instance.getString(resId)
    }

    fun getColor(@ColorRes resId: Int): Int {
        return ContextCompat.getColor(App.instance, resId)
    }

    fun getDrawable(@DrawableRes resId: Int): Drawable? {
        return ContextCompat.getDrawable(App.instance, resId)
    }

    fun dpToPx(dp: Int): Int {
        // applyDimension multiplies by the display density and toInt() truncates. For example, 3
        // dp at density 2.625 gives 7.875, which is returned as 7.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), App.instance.resources.displayMetrics
        ).toInt()
    }
}

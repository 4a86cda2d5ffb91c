package com.calrovel.android

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager

fun dpToPx(dp:Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()
}

fun spToPx(sp:Int): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), Resources.getSystem().displayMetrics
    ) + 0.5f
}

/**
 * A null activity makes this a no-op. A null input method service skips hiding silently.
 */
fun hideKeyboard(activity: Activity?) {
    activity?.let {
        val imm: InputMethodManager? = it
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        //Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = it.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(it)
        }
        // A freshly created View may not be attached, so its token can be null.
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/*
 * A ViewPager whose user swiping can be turned off while code can still change pages, and whose
 * one-argument setCurrentItem jumps without animation.
 */
package com.calrovel.android.views.customs

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet?): ViewPager(context, attrs) {

    private var isSwipeEnabled: Boolean = true

    /**
     * When swiping is disabled, returning false means drags are neither intercepted from children
     * nor consumed, so child views still get their touches.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (isSwipeEnabled)
            super.onTouchEvent(ev)
        else
            false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (isSwipeEnabled)
            super.onInterceptTouchEvent(ev)
        else
            false
    }

    override fun setCurrentItem(item: Int) {
        setCurrentItem(item, false)
    }

    fun setSwipeEnabled(isEnabled: Boolean) {
        isSwipeEnabled = isEnabled
    }
}

/*
 * Provides a TabLayout that starts scrollable and, after layout, picks between fixed and
 * scrollable mode by comparing the tabs' estimated width with the screen width. The check runs
 * after every layout until the tabs have a nonzero measured width. Once the mode is decided, the
 * view also gets match-parent, wrap-content LinearLayout params and a flag stops further checks.
 */
package com.calrovel.android.view.custom

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout

class CustomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    init {
        tabMode = MODE_SCROLLABLE
    }

    /**
     * Cleared once a decision is made, so later layouts do not reset the mode and layout params
     * again.
     */
    private var isNeededSetupGravityAndMode = true

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (isNeededSetupGravityAndMode) {
            setupGravityAndMode()
        }
    }

    // Uses fixed tabs when all of them fit into the screen width, scrollable tabs otherwise
    private fun setupGravityAndMode() {
        Resources.getSystem().displayMetrics.widthPixels
            .run { Pair(this, getMinSpaceForMixedMode()) }
            .run {
                // For example, a 1080 px screen with a widest tab of 200 px and 4 tabs needs 800
                // px, so tabs are fixed; with 6 tabs it needs 1200 px, so they scroll. A zero
                // means no width was measured, so the method returns early and leaves the flag set
                // for the next layout.
                when {
                    second == 0 -> {
                        return
                    }
                    second < first -> {
                        tabMode = MODE_FIXED
                        tabGravity = GRAVITY_FILL
                    }
                    else -> {
                        tabMode = MODE_SCROLLABLE
                    }
                }

                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                isNeededSetupGravityAndMode = false
            }
    }

    /**
     * Estimates the space needed as if every tab were as wide as the widest child of the tab
     * strip. The result is 0 when child 0 is not a LinearLayout.
     */
    private fun getMinSpaceForMixedMode() = ((getChildAt(0) as? LinearLayout)
            ?.run { children.map { it.width }.max() } ?: 0) * tabCount
}

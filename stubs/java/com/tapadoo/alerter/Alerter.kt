// Stand-in for Alerter (com.tapadoo.alerter, not served here): a banner with an icon, a title and a
// text, laid over the top of the activity's content; it hides itself after a few seconds or on a tap.
package com.tapadoo.alerter

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

/**
 * The banner appears and disappears at once in this stub, without Alerter's enter and exit
 * animations, and show returns nothing rather than the Alert it creates.
 */
class Alerter private constructor(private val activity: Activity) {

    private var title: CharSequence? = null
    private var message: CharSequence? = null
    private var iconRes = 0
    private var backgroundColorRes = 0

    fun setTitle(@StringRes titleId: Int) = apply { title = activity.getString(titleId) }

    fun setText(text: String) = apply { message = text }

    fun setText(@StringRes textId: Int) = apply { message = activity.getString(textId) }

    fun setIcon(@DrawableRes iconId: Int) = apply { iconRes = iconId }

    fun setBackgroundColorRes(@ColorRes colorResId: Int) = apply { backgroundColorRes = colorResId }

    fun show() {
        hide()
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        val banner = LinearLayout(activity).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            // With no colour resource set, the banner here has no background at all, whereas
            // Alerter falls back to its own default background colour.
            if (backgroundColorRes != 0) {
                setBackgroundColor(ContextCompat.getColor(activity, backgroundColorRes))
            }
            if (iconRes != 0) {
                addView(ImageView(activity).apply { setImageResource(iconRes) },
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .apply { marginEnd = padding })
            }
            addView(LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                addView(TextView(activity).apply {
                    text = title
                    setTypeface(typeface, Typeface.BOLD)
                    setTextColor(Color.WHITE)
                })
                addView(TextView(activity).apply {
                    text = message
                    setTextColor(Color.WHITE)
                })
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            setOnClickListener { hide() }
        }
        activity.findViewById<ViewGroup>(android.R.id.content)?.addView(banner,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        current = WeakReference(banner)
        banner.postDelayed({ if (current?.get() === banner) hide() }, DURATION_MS)
    }

    companion object {
        private const val DURATION_MS = 3000L
        private var current: WeakReference<View>? = null

        fun create(activity: Activity) = Alerter(activity)

        val isShowing: Boolean
            get() = current?.get()?.parent != null

        fun hide() {
            current?.get()?.let { (it.parent as? ViewGroup)?.removeView(it) }
            current = null
        }
    }
}

/*
 * Extension and helper functions shared across screens. They map a saddle-cloth number to text and
 * background colors, as hex strings or ARGB ints, and format currency, ordinals, dates and words.
 * They also drive the progress-button library, show Alerter banners, hide the soft keyboard and
 * open URLs. The string and Int color functions hold the same tables, so a change to one pair must
 * be made in the other. Every banner helper hides a banner that is already showing before it
 * builds a new one.
 */
package com.calrovel.android

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.tapadoo.alerter.Alerter

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Numbers 1, 3, 6, 7, 8, 11, 14 and 17 get black text and every other number gets white. This is
 * the same set as saddleClothTextColorId.
 */
fun Int.saddleClothTextColorString(): String {
    return when(this) {
        1,3,6,7,8,11,14,17 -> "#000000"
        else -> "#FFFFFF"
    }
}

/**
 * Number 5 has no case and falls to the else branch, as do negative numbers and numbers above 19.
 * All of these give black, while 13 and 19 share olive.
 */
fun Int.saddleClothBgColorString(): String {
    return when(this) {
        0 -> "#FF0000" //red
        1 -> "#FFFFFF" //white
        2 -> "#0000FF" //blue
        3 -> "#FFFF00" //yellow
        4 -> "#008000" //green
        6 -> "#FFA500" //orange
        7 -> "#FFC0CB" //pink
        8 -> "#40E0D0" //turquoise
        9 -> "#800080" //purple
        10 -> "#C0C0C0" //silver
        11 -> "#32CD32" //lime
        12 -> "#8A2BE2" //ultramarine
        13,19 -> "#808000" //olive
        14 -> "#ADA96E" //gold
        15 -> "#151B54" //midnight blue
        16 -> "#4E9258" //emerald
        17 -> "#C2DFFF" //sky
        18 -> "#E4287C" //ruby
        else -> "#000000"
    }
}

/**
 * Examples: 21 gives "21st", 111 gives "111th" because 111 % 100 is 11, 112 gives "112th", and 23
 * gives "23rd".
 */
fun Int.ordinalString(): String {
    // The Kotlin remainder keeps the sign of the receiver, so a negative number never hits the 1,
    // 2 or 3 branches and always ends in "th".
    val lastDigit = this % 10
    return when (lastDigit) {
        1 -> {
            if (this % 100 == 11) {
                "${this}th"
            } else {
                "${this}st"
            }
        }
        2 -> {
            if (this % 100 == 12) {
                "${this}th"
            } else {
                "${this}nd"
            }
        }
        3 -> {
            if (this % 100 == 13) {
                "${this}th"
            } else {
                "${this}rd"
            }
        }
        else -> {
            "${this}th"
        }
    }
}

/**
 * These are the same cases as saddleClothTextColorString, returned as ARGB ints rather than hex
 * text.
 */
fun Int.saddleClothTextColorId(): Int {
    return when(this) {
        1,3,6,7,8,11,14,17 -> Color.BLACK
        else -> Color.WHITE
    }
}

/**
 * This mirrors saddleClothBgColorString case by case. Number 5 and any unlisted number fall back
 * to Color.BLACK.
 */
fun Int.saddleClothBgColorId(): Int {
    return when(this) {
        0 -> Color.parseColor("#FF0000") //red
        1 -> Color.WHITE //white
        2 -> Color.parseColor("#0000FF") //blue
        3 -> Color.parseColor("#FFFF00") //yellow
        4 -> Color.parseColor("#008000") //green
        6 -> Color.parseColor("#FFA500") //orange
        7 -> Color.parseColor("#FFC0CB") //pink
        8 -> Color.parseColor("#40E0D0") //turquoise
        9 -> Color.parseColor("#800080") //purple
        10 -> Color.parseColor("#C0C0C0") //silver
        11 -> Color.parseColor("#32CD32") //lime
        12 -> Color.parseColor("#8A2BE2") //ultramarine
        13,19 -> Color.parseColor("#808000") //olive
        14 -> Color.parseColor("#ADA96E") //gold
        15 -> Color.parseColor("#151B54") //midnight blue
        16 -> Color.parseColor("#4E9258") //emerald
        17 -> Color.parseColor("#C2DFFF") //sky
        18 -> Color.parseColor("#E4287C") //ruby
        else -> Color.BLACK
    }
}

/**
 * The number is always formatted as US currency. With the defaults, the fraction is rounded away,
 * so 1234.75f gives "$1,235". A value of -1 leaves that setting at the formatter's own default.
 */
fun Float.currencyString(maximumFractionDigits: Int = 0, minimumFractionDigits: Int = -1): String {
    val formatter = NumberFormat.getCurrencyInstance(Locale.US)

    // The maximum is set before the minimum because NumberFormat lowers the minimum when a smaller
    // maximum is set. Setting the minimum second lets currencyString(0, 2) still show two digits.
    if (maximumFractionDigits > -1) {
        formatter.maximumFractionDigits = maximumFractionDigits
    }

    if (minimumFractionDigits > -1) {
        formatter.minimumFractionDigits = minimumFractionDigits
    }

    return formatter.format(this)
}

/**
 * The pattern uses the device locale. A timeZone ID that TimeZone does not recognise resolves to
 * GMT, and a null ID keeps the default zone.
 */
fun Date.formattedString(format: String, timeZone: String? = null): String {
    try {
        val simpleDataFormat = SimpleDateFormat(format, Locale.getDefault())

        timeZone?.let {
            simpleDataFormat.timeZone = TimeZone.getTimeZone(it)
        }

        return simpleDataFormat.format(this)

    } catch (e: Exception) {
        e.printStackTrace()
    }

    // An invalid pattern or any other formatting exception ends here, so callers get an empty
    // string instead of an exception.
    return ""
}

/**
 * The text is split on single spaces and each word is lowercased before its first character is
 * titlecased. For example, "hELLO wORLD" gives "Hello World", and extra spaces survive as empty
 * words.
 */
fun String.capitalizeFirstLetter(): String {
    return this.split(" ")
            .map{ it.lowercase().replaceFirstChar(Char::titlecase) }
            .joinToString( " ")
}

/**
 * This returns the position of the first character, compared case-insensitively, in a to z
 * followed by 0 to 9. For example, "Bob" gives 1, "7x" gives 33 (26 + 7) and "#" gives -1. An
 * empty string makes first() throw.
 */
fun String.indexOfAlphabet(): Int {
    val strAlphabet = "abcdefghijklmnopqrstuvwxyz0123456789"
    val char = this.first().lowercaseChar()
    for (i in 0 until strAlphabet.length) {
        if (strAlphabet[i] == char) {
            return i
        }
    }
    return -1
}

fun String.date(format: String, timeZone: String? = null): Date {
    return try {
        val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
        timeZone?.let {
            simpleDateFormat.timeZone = TimeZone.getTimeZone(it)
        }
        // SimpleDateFormat.parse throws on unparseable text, so failures go to the catch block.
        // The null fallback also yields the current date.
        simpleDateFormat.parse(this) ?: Date()
    } catch(e: Exception) {
        e.printStackTrace()
        // A parse or pattern failure returns the current time rather than an error, so callers
        // cannot tell a bad string from "now".
        Calendar.getInstance().time
    }
}

/**
 * Handler() binds to the calling thread's Looper, so this must run on a thread that has one. After
 * 100 ms, the button's text is replaced with title and its enabled state is restored. A null
 * button does nothing.
 */
fun hideProgressButton(progressButton: Button?, isEnabled: Boolean = true, title: String = "") {
    Handler().postDelayed({
        progressButton?.hideProgress(title)
        progressButton?.isEnabled = isEnabled
    }, 100)
}

/**
 * This works like the String overload, but the restored text comes from a string resource.
 */
fun hideProgressButton(progressButton: Button?, isEnabled: Boolean = true, @StringRes stringResId: Int) {
    Handler().postDelayed({
        progressButton?.hideProgress(stringResId)
        progressButton?.isEnabled = isEnabled
    }, 100)
}

/**
 * The button is disabled while the spinner shows, so taps are ignored until hideProgressButton
 * enables it again.
 */
fun showProgressButton(progressButton: Button?, @ColorInt progressColor: Int = Color.WHITE, gravity: Int = 2) {
    progressButton?.let {
        it.showProgress {
            this.progressColor = progressColor
            this.gravity = gravity
        }
        it.isEnabled = false
    }
}

/**
 * If no LifecycleOwner is found in the context chain, binding is skipped but the 300 ms fade
 * animator is still attached.
 */
fun Context.setProgressButton(progressButton: Button?) {
    progressButton?.let {button ->
        this.lifecycleOwner()?.let {
            it.bindProgressButton(button)
        }
        button.attachTextChangeAnimator {
            fadeInMills = 300
            fadeOutMills = 300
        }
    }
}

/**
 * A Fragment is itself a LifecycleOwner, so it binds directly without searching a context chain.
 */
fun Fragment.setProgressButton(progressButton: Button?) {
    progressButton?.let {button ->
        this.bindProgressButton(button)
        button.attachTextChangeAnimator {
            fadeInMills = 300
            fadeOutMills = 300
        }
    }
}

// Walks up the ContextWrapper chain (at most 20 levels) looking for a LifecycleOwner.
fun Context.lifecycleOwner(): LifecycleOwner? {
    var curContext = this
    var maxDepth = 20
    while (maxDepth-- > 0 && curContext !is LifecycleOwner) {
        // A context that is neither a LifecycleOwner nor a ContextWrapper ends the search early
        // with null.
        curContext = (curContext as? ContextWrapper)?.baseContext ?: return null
    }
    // If 20 levels pass without finding an owner, this cast yields null.
    return curContext as? LifecycleOwner
}

/**
 * When the fragment has no activity, for example after it is detached, the old banner is still
 * hidden but no new banner appears.
 */
fun Fragment.showErrorMessage(error: String) {

    if (Alerter.isShowing) {
        Alerter.hide()
    }

    this.activity?.let {
        Alerter.create(it)
                .setTitle(R.string.app_name)
                .setText(error)
                .setIcon(R.drawable.ic_message_error)
                .setBackgroundColorRes(R.color.color_d20b3a)
                .show()
    }

}

fun Fragment.showErrorMessage(@StringRes errorId: Int) {

    if (Alerter.isShowing) {
        Alerter.hide()
    }

    this.activity?.let {
        Alerter.create(it)
                .setTitle(R.string.app_name)
                .setText(errorId)
                .setIcon(R.drawable.ic_message_error)
                .setBackgroundColorRes(R.color.color_d20b3a)
                .show()
    }

}

fun Fragment.showSuccessMessage(message: String) {

    if (Alerter.isShowing) {
        Alerter.hide()
    }

    this.activity?.let {
        Alerter.create(it)
                .setTitle(R.string.app_name)
                .setText(message)
                .setIcon(R.drawable.ic_message_success)
                .setBackgroundColorRes(R.color.color_152441)
                .show()
    }

}

fun Fragment.showInfoMessage(@StringRes infoId: Int) {

    if (Alerter.isShowing) {
        Alerter.hide()
    }

    this.activity?.let {
        Alerter.create(it)
                .setTitle(R.string.app_name)
                .setText(infoId)
                .setIcon(R.drawable.ic_message_info)
                .setBackgroundColorRes(R.color.color_1c2c4a)
                .show()
    }

}

/**
 * The activity versions have no null check because the receiver is itself the activity passed to
 * Alerter.create.
 */
fun AppCompatActivity.showErrorMessage(@StringRes errorId: Int) {
    if (Alerter.isShowing) {
        Alerter.hide()
    }

    Alerter.create(this)
            .setTitle(R.string.app_name)
            .setText(errorId)
            .setIcon(R.drawable.ic_message_error)
            .setBackgroundColorRes(R.color.color_d20b3a)
            .show()
}

fun AppCompatActivity.showErrorMessage(error: String) {
    if (Alerter.isShowing) {
        Alerter.hide()
    }

    Alerter.create(this)
            .setTitle(R.string.app_name)
            .setText(error)
            .setIcon(R.drawable.ic_message_error)
            .setBackgroundColorRes(R.color.color_d20b3a)
            .show()
}

fun Fragment.hideKeyboard() {
    activity?.let {
        val inputManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // When nothing has focus, a new unattached View is used. Its window token is null, so the
        // hide request has no window to act on.
        val view = it.currentFocus ?: View(it)
        inputManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * With a code of 0, the intent is started plainly. Any other code uses startActivityForResult, and
 * the result comes back to this fragment's onActivityResult with that code.
 */
fun Fragment.openBrowser(url: String, activityResultCode: Int = 0) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (activityResultCode == 0) {
            startActivity(intent)
        } else {
            startActivityForResult(intent, activityResultCode)
        }

    } catch (e: Exception){
        // Failures such as no app being able to handle the URL are caught here, and their message
        // goes to standard output.
        print(e.localizedMessage)
    }
}

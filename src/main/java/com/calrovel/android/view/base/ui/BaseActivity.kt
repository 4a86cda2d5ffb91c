/*
 * Shows snackbar messages over a root view that subclasses supply by overriding getRootView; while
 * that returns null, every message call does nothing. Success and error messages share
 * showSnackBar, which uses the long duration, zeroes any ConstraintLayout top margin and recolours
 * only errors. The verify-email message clears the snackbar's padding, pins it to the top and adds
 * an inflated custom layout to it. Its verify button calls the SnackBarListener and then
 * dismisses, while the close icon only dismisses. Any exception while building or showing a
 * snackbar is printed and swallowed.
 */
package com.calrovel.android.view.base.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.calrovel.android.R
import com.calrovel.android.databinding.ViewSnackbarVerifyEmailBinding

abstract class BaseActivity : AppCompatActivity() {

    open fun getRootView(): ViewGroup? = null

    fun showSuccessMessage(message: String) {
        showSnackBar(message, true)
    }

    fun showErrorMessage(message: String) {
        showSnackBar(message, false)
    }

    fun showVerifyEmailMessage(listener: SnackBarListener) {
        getRootView()?.let {
            try {
                // The text is empty because the message and buttons come from the custom layout
                // added below. The duration is an explicit value rather than one of the LENGTH
                // constants.
                val snackBar = Snackbar.make(it, "", 60000)
                snackBar.setBackgroundTint(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.info_notification_bar,
                        theme,
                    ),
                )
                (snackBar.view.layoutParams as? FrameLayout.LayoutParams)?.apply {
                    // Top gravity applies only when the snackbar view has FrameLayout params;
                    // otherwise it keeps its default placement.
                    gravity = Gravity.TOP
                    // Assigning the params back is what makes the changed gravity take effect.
                    snackBar.view.layoutParams = this
                }
                // customize verify snackbar(remove top-padding and add other element)
                (snackBar.view as? Snackbar.SnackbarLayout)?.let { parent ->
                    parent.setPadding(0, 0, 0, 0)
                    // The binding is inflated without a parent and then attached by addView, so it
                    // sits inside the snackbar's own layout.
                    ViewSnackbarVerifyEmailBinding.inflate(LayoutInflater.from(snackBar.context)).also { binding ->
                        binding.messageTextView.text = getString(R.string.verify_email_desc)
                        binding.verifyButton.setOnClickListener {
                            listener.onClickAction()
                            // Dismissing after the callback lets the listener run before the bar
                            // hides.
                            snackBar.dismiss()
                        }
                        binding.closeImageView.setOnClickListener {
                            snackBar.dismiss()
                        }
                        parent.addView(binding.root)
                    }
                }
                snackBar.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showSnackBar(message: String, isSuccess: Boolean) {
        getRootView()?.let {
            try {
                val snackBar = Snackbar.make(it, message, Snackbar.LENGTH_LONG)
                (snackBar.view.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = 0
                    snackBar.view.layoutParams = this
                }
                // Success messages keep the default snackbar colours; only failures get the error
                // background and text colour.
                if (!isSuccess) {
                    snackBar.setBackgroundTint(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.error_notification_bar,
                            theme,
                        ),
                    )
                    snackBar.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.error_notification_bar_text,
                            theme,
                        ),
                    )
                }
                snackBar.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Implemented by callers of showVerifyEmailMessage to react when the verify button is pressed.
     */
    interface SnackBarListener {
        fun onClickAction()
    }
}

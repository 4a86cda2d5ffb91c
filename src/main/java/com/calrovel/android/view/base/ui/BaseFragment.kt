/*
 * Gives fragments a fixed setup order, sign-in launching, a notification-permission request and
 * window helpers. After the view is created, initMenu, initView and bindViewModel run in that
 * order, and each is a no-op unless overridden. launchAuthActivity starts the auth screen through
 * a result launcher. RESULT_OK leads to onSuccessAuthorized, which asks for notification
 * permission on Android 13 and later and, inside MainActivity, shows the email-verify message and
 * updates the opened time. Any other result calls onFailAuthorized. Messages go through the
 * hosting BaseActivity and are dropped for other hosts or for null text.
 */
package com.calrovel.android.view.base.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.calrovel.android.R
import com.calrovel.android.view.auth.AuthActivity
import com.calrovel.android.view.main.MainActivity

abstract class BaseFragment : Fragment() {

    /**
     * Both launchers are registered in property initializers, so registration happens while the
     * fragment is created, as the Activity Result API requires.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            onSuccessAuthorized()
        } else {
            onFailAuthorized()
        }
    }

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        if (!granted) {
            // A denial only shows an error bar; a grant needs no further action here.
            showErrorNotificationBar(getString(R.string.msg_error_notification_permission))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        initMenu()
        initView()
        bindViewModel()
    }

    open fun initMenu() {}

    open fun initView() {}

    open fun bindViewModel() {}

    fun showSuccessNotificationBar(message: String?) {
        message?.let {
            (activity as? BaseActivity)?.showSuccessMessage(it)
        }
    }

    fun showErrorNotificationBar(message: String?) {
        message?.let {
            (activity as? BaseActivity)?.showErrorMessage(it)
        }
    }

    fun launchAuthActivity() {
        activityLauncher.launch(AuthActivity.getIntentForActivity(requireContext()))
    }

    open fun onSuccessAuthorized() {
        checkPushNotificationPermission()
        (requireActivity() as? MainActivity)?.let {
            it.showEmailVerifyMessage()
            it.updateAppOpenedAt()
        }
    }

    open fun onFailAuthorized() {}

    private fun checkPushNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    fun hideStatusBar(isHide: Boolean) {
        requireActivity().also { activity ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (isHide) {
                    activity.window.decorView.windowInsetsController?.hide(WindowInsets.Type.statusBars())
                } else {
                    activity.window.decorView.windowInsetsController?.show(WindowInsets.Type.statusBars())
                }
            } else {
                if (isHide) {
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                } else {
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
            }
        }
    }

    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        startActivity(intent)
    }
}

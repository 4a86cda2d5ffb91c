/*
 * Waits four seconds, then opens MainActivity when GlobalData.me is non-null, or AuthActivity
 * otherwise. It forwards the extras of the current intent and then finishes.
 */
package com.calrovel.android.views.activities

import android.content.Intent
import android.os.Handler
import com.calrovel.android.GlobalData
import com.calrovel.android.R

class SplashActivity : BaseActivity() {
    /**
     * Created during construction on the main thread, so it takes that thread's looper and the
     * runnable runs on the UI thread.
     */
    private val splashHandler = Handler()

    private val splashRunnable = object : Runnable {
        override fun run() {
            transferToMainActivity(if (GlobalData.me != null) MainActivity::class.java else AuthActivity::class.java)
        }
    }

    override fun initActivity() {
        super.initActivity()

        setContentView(R.layout.activity_splash)

        splashHandler.postDelayed(splashRunnable, 4000)
    }

    /**
     * Cancelling on stop keeps the activity from navigating while it is not visible. onRestart
     * posts a fresh, full four-second delay.
     */
    override fun onStop() {
        super.onStop()
        splashHandler.removeCallbacks(splashRunnable)
    }

    override fun onRestart() {
        super.onRestart()
        splashHandler.postDelayed(splashRunnable, 4000)
    }

    override fun notificationHandler(intent: Intent) {
        super.notificationHandler(intent)

        setIntent(intent)
    }

    private fun transferToMainActivity(cls: Class<*>) {
        val newIntent = Intent(this, cls)
        intent.extras?.let { newIntent.putExtras(it) }
        startActivity(newIntent)
        finish()
    }
}

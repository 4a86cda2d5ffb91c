/*
 * Gives subclasses two hooks. initActivity runs during onCreate, and notificationHandler runs for
 * any launching or new intent that carries a string extra "mt". initActivity runs first, so the
 * layout exists before the handler sees the intent.
 */
package com.calrovel.android.views.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initActivity()

        intent.let { checkNotificationIntent(it) }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { checkNotificationIntent(it) }
    }

    open fun initActivity() {

    }

    // Intents carrying a message type come from notifications
    private fun checkNotificationIntent(intent: Intent) {
        intent.getStringExtra("mt")?.let {
            notificationHandler(intent)
        }
    }

    open fun notificationHandler(intent: Intent) {

    }
}

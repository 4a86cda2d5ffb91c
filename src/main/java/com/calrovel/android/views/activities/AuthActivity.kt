/*
 * Shows the sign-in fragment on creation. When leaving, it starts MainActivity with the extras of
 * the current intent, which notificationHandler replaces with the latest notification intent.
 */
package com.calrovel.android.views.activities

import android.content.Intent
import com.calrovel.android.R
import com.calrovel.android.views.fragments.auth.SignInFragment

class AuthActivity : BaseActivity() {

    override fun initActivity() {
        super.initActivity()

        setContentView(R.layout.activity_auth)

        supportFragmentManager.beginTransaction()
            .replace(R.id.authContainer, SignInFragment())
            .commit()
    }

    override fun notificationHandler(intent: Intent) {
        super.notificationHandler(intent)

        setIntent(intent)
    }

    fun transferToMainActivity() {
        val newIntent = Intent(this, MainActivity::class.java)
        intent.extras?.let { newIntent.putExtras(it) }
        startActivity(newIntent)
        // finish removes this activity from the back stack, so Back does not return to sign-in.
        finish()
    }
}

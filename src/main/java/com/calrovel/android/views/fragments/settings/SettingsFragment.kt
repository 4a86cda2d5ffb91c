/*
 * Builds the settings menu. The profile, information, purchases and glossary rows push their
 * fragments, the FAQ and live schedule rows open pages in the browser, and log out ends the
 * session. FAQ links are fetched from WebServiceAPI.getAppLinks on first use and cached in
 * GlobalData.appLinks, so later taps open the page without a network call. Logging out asks for
 * confirmation, clears the cached user and credential, and replaces this activity with
 * AuthActivity.
 */
package com.calrovel.android.views.fragments.settings

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.models.data.AppLinkModel
import com.calrovel.android.openBrowser
import com.calrovel.android.showErrorMessage
import com.calrovel.android.utils.ResourceUtil
import com.calrovel.android.views.activities.AuthActivity
import com.calrovel.android.views.fragments.BaseFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI

class SettingsFragment : BaseFragment() {

    // LifeCycle Methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_settings, container, false)
            initControls()
        }

        return rootView
    }

    // Init Methods
    override fun initControls() {
        super.initControls()

        // Profile
        rootView?.findViewById<ConstraintLayout>(R.id.profileLayout)
            ?.setOnClickListener {
                replaceFragment(ProfileFragment())
            }

        // FAQ
        rootView?.findViewById<ConstraintLayout>(R.id.faqLayout)
            ?.setOnClickListener { onClickFAQ() }

        // Information
        rootView?.findViewById<ConstraintLayout>(R.id.informationLayout)
            ?.setOnClickListener {
                replaceFragment(InformationFragment())
            }

        // Purchases
        rootView?.findViewById<ConstraintLayout>(R.id.purchasesLayout)
            ?.setOnClickListener {
                // The purchases row goes straight to SubscriptionsFragment.
                replaceFragment(SubscriptionsFragment())
            }

        // Glossary
        rootView?.findViewById<ConstraintLayout>(R.id.glossaryLayout)
            ?.setOnClickListener {
                replaceFragment(GlossaryFragment())
            }

        // Schedule
        rootView?.findViewById<ConstraintLayout>(R.id.scheduleLayout)
            ?.setOnClickListener { onClickSchedule() }

        // Log out button
        rootView?.findViewById<Button>(R.id.logOutButton)
            ?.setOnClickListener { onClickLogout() }
    }

    // Actions
    private fun onClickFAQ() {
        // An empty cache starts a fetch whose success callback opens the FAQ, so one tap is enough
        // either way. If the fetch returns an empty list, the next tap fetches again.
        if (GlobalData.appLinks.isEmpty()) {
            // Getting links for app
            getAppLinks()
        } else {
            // Opening FAQ after getting links
            openFAQ()
        }
    }

    private fun onClickSchedule() {
        // The page is a setting (system property calrovel.liveScheduleUrl), by default the fixed page below
        val url = System.getProperty("calrovel.liveScheduleUrl", "https://equibase.com/live.cfm")
        openBrowser(url)
    }

    // Networking
    private fun getAppLinks() {
        WebServiceAPI.getAppLinks(object : ResponseCallback<List<AppLinkModel>> {
            override fun onSuccess(data: List<AppLinkModel>) {
                // Clears old data
                GlobalData.appLinks.clear()
                GlobalData.appLinks.addAll(data)

                openFAQ()
            }

            // On failure the cache stays as it was, so when it is empty the next FAQ tap retries
            // the fetch.
            override fun onFailure(error: String) {
                showErrorMessage(error)
            }
        })
    }

    private fun openFAQ() {
        // Requires an entry named "FAQAndroid". Nothing opens when none matches, including when
        // the response list was empty.
        val model= GlobalData.appLinks.firstOrNull { it.name == "FAQAndroid" } ?: return
        openBrowser(model.link)
    }

    private fun onClickLogout() {
        AlertDialog.Builder(context)
            .setTitle(ResourceUtil.getString(R.string.app_name))
            .setMessage(R.string.msg_logout)
            .setNegativeButton("No") { di, _ -> di.dismiss() }
            .setPositiveButton("Yes") { di, _ ->
                logout()
                di.dismiss()
            }
            .show()
    }

    /**
     * The session globals are cleared before AuthActivity starts. Finishing the current activity
     * closes it, so Back cannot return to the signed-in screens.
     */
    private fun logout() {
        GlobalData.me = null
        GlobalData.credential = null
        activity?.startActivity(Intent(activity, AuthActivity::class.java))
        activity?.finish()
    }

}

/*
 * A settings screen with three buttons: terms of use, privacy policy and contact. The first two
 * look up a named URL in the shared GlobalData.appLinks cache and open it in a browser, fetching
 * the links from the web service first if the cache is empty. The contact button opens an email
 * chooser.
 */
package com.calrovel.android.views.fragments.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.models.data.AppLinkModel
import com.calrovel.android.openBrowser
import com.calrovel.android.showErrorMessage
import com.calrovel.android.views.fragments.BaseFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI

class InformationFragment : BaseFragment() {

    private var termsButton: Button? = null
    private var privacyButton: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_information, container, false)

            initControls()
        }

        return rootView
    }

    /**
     * An empty cache triggers a fetch, tagged with the wanted link so the callback can open it. A
     * non-empty cache is used as-is, even if it lacks this entry.
     */
    private fun onClickTerms() {
        if (GlobalData.appLinks.isEmpty()) {
            getAppLinks("TermsOfUse")
        } else {
            openTerms()
        }
    }

    override fun initControls() {
        super.initControls()

        termsButton = rootView?.findViewById(R.id.termsButton)
        privacyButton = rootView?.findViewById(R.id.privacyButton)

        termsButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onClickTerms()
            }
        })
        privacyButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onClickPrivacy()
            }
        })
        rootView?.findViewById<Button>(R.id.contactsButton)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onClickContacts()
            }
        })
    }

    private fun onClickPrivacy() {
        if (GlobalData.appLinks.isEmpty()) {
            getAppLinks("PrivacyPolicy")
        } else {
            openPrivacy()
        }
    }

    private fun onClickContacts() {
        // Builds a send intent with a preset recipient and subject, and lets the user pick the app
        // through a chooser.
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "plain/text"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Sample App")
        emailIntent.putExtra(Intent.EXTRA_TEXT, "")
        startActivity(Intent.createChooser(emailIntent, "Choice App to send email:"))
    }

    /**
     * Only "TermsOfUse" opens the terms. Any other value opens the privacy policy. On success the
     * cache is replaced wholesale. On failure only an error is shown and the cache stays empty, so
     * the next tap fetches again.
     */
    private fun getAppLinks(linkType: String) {
        WebServiceAPI.getAppLinks(object : ResponseCallback<List<AppLinkModel>> {
            override fun onSuccess(data: List<AppLinkModel>) {
                GlobalData.appLinks.clear()
                GlobalData.appLinks.addAll(data)

                if (linkType == "TermsOfUse") {
                    openTerms()
                } else {
                    openPrivacy()
                }
            }

            override fun onFailure(error: String) {
                this@InformationFragment.showErrorMessage(error)
            }
        })
    }

    private fun openTerms() {
        // Nothing opens if no cached entry is named "TermsOfUse". Names must match exactly.
        GlobalData.appLinks.firstOrNull { it.name == "TermsOfUse" }?.run {
            this@InformationFragment.openBrowser(link)
        }
    }

    /**
     * Does nothing when the cache holds no entry named "PrivacyPolicy".
     */
    private fun openPrivacy() {
        GlobalData.appLinks.firstOrNull { it.name == "PrivacyPolicy" }?.run {
            this@InformationFragment.openBrowser(link)
        }
    }
}

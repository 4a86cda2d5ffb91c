/*
 * Hosts a WebView together with a progress bar. initControls finds both views and installs a
 * client that hides the bar when a page finishes, and loadUrl shows the bar and starts loading.
 * loadUrl depends on onCreateView having run first; before that both views are null and the safe
 * calls make it do nothing.
 */
package com.calrovel.android.views.fragments.watch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.calrovel.android.R
import com.calrovel.android.views.fragments.BaseFragment

/**
 * Watch Fragment
 */
class WatchFragment: BaseFragment() {

    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null

    ////////////////////////////////////////////////////////////////////////////
    //
    // Life Cycle
    //
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Build the Layout
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views are created and configured once per fragment instance, and later calls return the
        // saved rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_watch, container, false)
            initControls()
        }
        return rootView
    }

    /**
     * Initialize the Controls
     */
    override fun initControls() {
        super.initControls()
        progressBar = rootView?.findViewById(R.id.progressBar)
        webView = rootView?.findViewById(R.id.webView)
        webView?.apply {

            webViewClient = object: WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // loadUrl shows the bar before each load, so the bar is visible only between
                    // the start of a load and its finish.
                    progressBar?.visibility = View.GONE
                }
            }

            settings.javaScriptEnabled = true
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    //
    // Handling Methods
    //
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Load Url
     */
    fun loadUrl() {

        progressBar?.visibility = View.VISIBLE
        // The page is a setting (system property calrovel.liveScheduleUrl), by default the fixed page below
        webView?.loadUrl(System.getProperty("calrovel.liveScheduleUrl", "https://equibase.com/live.cfm"))
    }
}

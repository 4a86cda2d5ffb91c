/*
 * Shows a purchases menu with two buttons, each of which replaces the current fragment: one opens
 * SubscriptionsFragment and the other opens PastPerformanceFragment. As in the other settings
 * screens, the view is inflated once into rootView and reused, so the click listeners are attached
 * only when the fragment is first created.
 */
package com.calrovel.android.views.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.calrovel.android.R
import com.calrovel.android.views.fragments.BaseFragment
import com.calrovel.android.views.fragments.home.PastPerformanceFragment

class PurchasesFragment : BaseFragment() {

    // LifeCycle Methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_purchases, container, false)
            initControls()
        }

        return rootView
    }

    // Init Methods
    override fun initControls() {
        super.initControls()

        // Subscriptions
        rootView?.findViewById<Button>(R.id.subscriptionsButton)?.setOnClickListener {
            replaceFragment(SubscriptionsFragment())
        }

        // Past Performance
        rootView?.findViewById<Button>(R.id.performanceButton)?.setOnClickListener {
            replaceFragment(PastPerformanceFragment())
        }
    }
}

/*
 * Shows a membership screen with a free choice and a premium choice. The check icons follow either
 * the user's taps or the subscription state held in GlobalData.brIsSubscribed. onCreateView
 * inflates the layout once, wires the buttons, subscribes to that state and renders its current
 * value, and onClickMembership does all the rendering. The operation button appears only when the
 * selected choice differs from the stored state. It either starts a purchase through MainActivity
 * or, for subscribers, opens the store's subscription page, after which onResume asks MainActivity
 * to query purchases again.
 */
package com.calrovel.android.views.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.calrovel.android.App
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.hideProgressButton
import com.calrovel.android.openBrowser
import com.calrovel.android.setProgressButton
import com.calrovel.android.showProgressButton
import com.calrovel.android.utils.ResourceUtil
import com.calrovel.android.views.activities.MainActivity
import com.calrovel.android.views.fragments.BaseFragment
import com.calrovel.android.views.listeners.IABPurchasedListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Subscription Fragment
 */
class SubscriptionsFragment: BaseFragment() {

    private var freeMembershipButton: Button? = null
    private var premiumButton: Button? = null
    private var operationButton: Button? = null

    private val checkDrawable =
        ResourceUtil.getDrawable(R.drawable.ic_circle_check)
    private val emptyDrawable =
        ResourceUtil.getDrawable(R.drawable.ic_circle_empty)

    /**
     * Set when the cancellation page is opened, so that the next onResume, on returning from the
     * browser, re-queries purchases once and then clears the flag.
     */
    private var isCancelSubscription = false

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
        // rootView survives view recreation, so inflating, wiring and subscribing happen only on
        // the first call, and later calls return the same view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_subscriptions, container, false)
            initControls()
            setupReactiveX()

            // Renders the state before any emission. A null value is drawn as the free choice, but
            // because false never equals null, the operation button stays visible until a value
            // arrives.
            onClickMembership(GlobalData.brIsSubscribed.value ?: false)
        }
        return rootView
    }

    /**
     * Resume
     */
    override fun onResume() {
        super.onResume()
        if (isCancelSubscription) {
            (activity as? MainActivity)?.queryPurchasesAsync()
            isCancelSubscription = false
        }
    }

    /**
     * Initialize controls
     */
    override fun initControls() {
        super.initControls()
        freeMembershipButton = rootView?.findViewById(R.id.freeMembershipButton)
        premiumButton = rootView?.findViewById(R.id.premiumButton)
        operationButton = rootView?.findViewById(R.id.operationButton)
        setProgressButton(operationButton)
        freeMembershipButton?.setOnClickListener({
            onClickMembership(false)
        })
        premiumButton?.setOnClickListener({
            onClickMembership(true)
        })
        operationButton?.setOnClickListener({
            onClickOperation()
        })
    }

    /**
     * Setup ReactiveX
     */
    private fun setupReactiveX(): Disposable {
        // Each emitted state is rendered on the main thread, where view updates must run, so any
        // change to the state resets the selection to match it.
        return GlobalData.brIsSubscribed.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isSubscribed ->
                onClickMembership(isSubscribed)
            })
    }

    /**
     * Handle on click to change membership
     *
     * @param isPremium
     *      Premium Membership?
     */
    private fun onClickMembership(isPremium: Boolean) {
        if (isPremium) {
            freeMembershipButton?.setCompoundDrawablesWithIntrinsicBounds(emptyDrawable, null, null, null)
            premiumButton?.setCompoundDrawablesWithIntrinsicBounds(checkDrawable, null, null, null)
            operationButton?.setText(R.string.subscribe)
        } else {
            freeMembershipButton?.setCompoundDrawablesWithIntrinsicBounds(checkDrawable, null, null, null)
            premiumButton?.setCompoundDrawablesWithIntrinsicBounds(emptyDrawable, null, null, null)
            operationButton?.setText(R.string.free_member_ship)
        }
        // Example: the state is true and the user taps free, so false != true and the button shows
        // the free-membership label. Tapping premium again gives true == true and hides the
        // button.
        operationButton?.visibility = if (isPremium == GlobalData.brIsSubscribed.value) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Handle the on click operation
     */
    private fun onClickOperation() {
        // The action follows the stored state, not the tapped choice. Subscribers go to
        // cancellation, and any other value, false or null, starts a purchase.
        if (GlobalData.brIsSubscribed.value == true) {
            isCancelSubscription = true

            // The store address carries this app's package name and the same product id that is
            // passed to purchase below.
            val cancelUrl =  "http://play.google.com/store/account/subscriptions" +
                    "?package=" + App.instance.packageName +
                    "&sku=30_day_hrn_premium"

            this.openBrowser(cancelUrl)
        } else {
            (activity as? MainActivity)?.let { mainActivity ->

                showProgressButton(operationButton, ResourceUtil.getColor(R.color.color_FFFFFF_081530))
                // Nothing happens if the host is not a MainActivity. Both outcomes restore the
                // button with the subscribe label, and only success also closes this screen
                // through popFragment.
                mainActivity.purchase("30_day_hrn_premium", object: IABPurchasedListener {

                    override fun onPurchased() {
                        hideProgressButton(operationButton, false, R.string.subscribe)
                        popFragment()
                    }

                    override fun onFailed() {
                        hideProgressButton(operationButton, false, R.string.subscribe)
                    }
                })
            }
        }
    }
}

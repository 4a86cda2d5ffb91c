/*
 * Shows a bottom sheet that either starts a purchase through MainActivity or is dismissed,
 * recording a "hate_ads" preference either way. Cancel stores the checkbox state; a completed
 * purchase stores true. While the purchase runs, the free-trial button shows a progress state, and
 * its label returns on success or failure.
 */
package com.calrovel.android.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrovel.android.App
import com.calrovel.android.R
import com.calrovel.android.hideProgressButton
import com.calrovel.android.setProgressButton
import com.calrovel.android.showProgressButton
import com.calrovel.android.utils.ResourceUtil
import com.calrovel.android.views.activities.MainActivity
import com.calrovel.android.views.listeners.IABPurchasedListener

class HateAdsFragment : BottomSheetDialogFragment() {

    private var rootView: View? = null
    private var freeTrialButton: Button? = null
    private var hateCheckBox: CheckBox? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_hate_ads, container, false)
        initControls()
        return rootView
    }

    private fun initControls() {
        // apply runs on the nullable rootView, which is why each lookup inside uses this?.
        rootView.apply {
            // Check Box
            hateCheckBox = this?.findViewById(R.id.hateCheckBox)

            // Free Trial button
            freeTrialButton = this?.findViewById(R.id.freeTrialButton)
            // Qualified with the fragment because this inside apply is the View.
            this@HateAdsFragment.setProgressButton(freeTrialButton)
            freeTrialButton?.setOnClickListener {
                onClickFreeTrial()
            }

            // Cancel button
            this?.findViewById<Button?>(R.id.cancelButton)?.setOnClickListener {
                onClickCancel(hateCheckBox?.isChecked ?: false)
            }
        }
    }

    private fun onClickFreeTrial() {
        // Outside a MainActivity, the safe cast yields null and the click does nothing.
        val mainActivity = activity as? MainActivity
        mainActivity?.apply {
            showProgressButton(freeTrialButton, ResourceUtil.getColor(R.color.color_FFFFFF_081530))
            // Both listener callbacks restore the button label, so the progress state ends however
            // the purchase turns out.
            purchase("30_day_hrn_premium", object : IABPurchasedListener {
                override fun onPurchased() {
                    hideProgressButton(freeTrialButton, stringResId = R.string.start_7_day_free_trial)
                    // Records true and closes the sheet, the same path the cancel button takes.
                    onClickCancel(true)
                }

                override fun onFailed() {
                    hideProgressButton(freeTrialButton, stringResId = R.string.start_7_day_free_trial)
                }
            })
        }
    }

    /**
     * The flag is stored before dismissing. An unchecked or missing checkbox gives false.
     */
    private fun onClickCancel(isHate: Boolean) {
        App.preference.put("hate_ads", isHate)
        dismiss()
    }
}

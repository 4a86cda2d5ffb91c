/*
 * Shows a confirmation screen whose only control, the OK button, calls popFragment. The layout is
 * inflated once into rootView, so later onCreateView calls reuse it, and initControls wires the
 * button only on that first inflation.
 */
package com.calrovel.android.views.fragments.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.calrovel.android.R
import com.calrovel.android.views.fragments.BaseFragment

class ConfirmEmailFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_confirm_email, container, false)
            initControls()
        }
        return rootView
    }

    override fun initControls() {

        rootView?.run {
            findViewById<Button>(R.id.okButton)?.run {
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        popFragment()
                    }
                })
            }
        }
    }
}

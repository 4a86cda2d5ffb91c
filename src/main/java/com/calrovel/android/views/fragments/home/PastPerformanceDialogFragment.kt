/*
 * A modal dialog with a transparent window background that can be closed only with its cancel
 * button. Closing stores true under "pp_tutorial" in App.preference, dismisses the dialog, and
 * then tells the listener given to newInstance.
 */
package com.calrovel.android.views.fragments.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.DialogFragment

import com.calrovel.android.App
import com.calrovel.android.R
import com.calrovel.android.views.listeners.CommonListener

class PastPerformanceDialogFragment : DialogFragment() {

    private lateinit var rootView: View

    /**
     * Set only through newInstance. When it is null, the close callback is skipped.
     */
    private var listener: CommonListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_past_performance_dialog, container, false)
        initControls()
        return rootView
    }

    private fun initControls() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps do not close the dialog, so onClickCancel is the only way
        // to close it and write the preference.
        isCancelable = false

        rootView.findViewById<Button>(R.id.cancelButton).setOnClickListener { onClickCancel() }
    }

    private fun onClickCancel() {
        App.preference.put("pp_tutorial", true)
        dismiss()
        listener?.onClickClose()
    }

    companion object {
        fun newInstance(listener: CommonListener?) = PastPerformanceDialogFragment().apply {
            this.listener = listener
        }
    }
}

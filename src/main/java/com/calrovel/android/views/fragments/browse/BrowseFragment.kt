/*
 * Shows a browse menu of four sections (horses, jockeys, trainers and tracks) and opens the
 * matching browse fragment when one is tapped. onCreateView inflates the layout once, keeps it in
 * rootView and wires the click listeners through initControls. Every call to onCreateView also
 * resets the shared GlobalData.activityDetailType to NONE.
 */
package com.calrovel.android.views.fragments.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.calrovel.android.ActivityDetailType
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.views.fragments.BaseFragment

class BrowseFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is kept between calls, so returning to this fragment reuses it and
        // listeners are attached only on the first inflation.
        rootView ?: run {
            rootView =
                inflater.inflate(R.layout.fragment_browse, container, false)
            initControls()
        }
        // This runs even when the cached view is reused, so the shared detail type always reflects
        // this menu while it is shown.
        GlobalData.activityDetailType = ActivityDetailType.NONE
        return rootView
    }

    override fun initControls() {
        super.initControls()
        rootView?.let {
            // A section missing from the layout is skipped by the safe call instead of failing.
            it.findViewById<ConstraintLayout>(R.id.horsesLayout)?.let {
                it.setOnClickListener {
                    replaceFragment(BrowseHorsesFragment())
                }
            }
            it.findViewById<ConstraintLayout>(R.id.jockeysLayout)?.let {
                it.setOnClickListener {
                    replaceFragment(BrowseJockeysFragment())
                }
            }
            it.findViewById<ConstraintLayout>(R.id.trainersLayout)?.let {
                it.setOnClickListener {
                    replaceFragment(BrowseTrainersFragment())
                }
            }
            it.findViewById<ConstraintLayout>(R.id.tracksLayout)?.let {
                it.setOnClickListener {
                    replaceFragment(BrowseTracksFragment())
                }
            }
        }
    }
}

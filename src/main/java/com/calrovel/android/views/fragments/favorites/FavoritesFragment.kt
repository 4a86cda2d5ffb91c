/*
 * Entry screen of the favorites section. Its four tappable layouts each open the favorites list
 * for one category (horses, jockeys, trainers, tracks) by replacing this fragment. The view is
 * built once and reused, while the shared detail type is reset on every view creation.
 */
package com.calrovel.android.views.fragments.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.calrovel.android.ActivityDetailType
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.views.fragments.BaseFragment

class FavoritesFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated and wired only when there is none yet. On a later onCreateView,
        // such as returning from a category screen, the same view comes back without its listeners
        // being attached again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_favorites, container, false)
            initControls()
        }

        // Runs on every view creation, including reuse, and clears the detail type that a category
        // screen such as FavoriteTrainersFragment had set.
        GlobalData.activityDetailType = ActivityDetailType.NONE

        return rootView
    }

    override fun initControls() {
        super.initControls()

        // Each tap creates a new category fragment instance instead of reusing an earlier one.
        rootView?.findViewById<ConstraintLayout>(R.id.horsesLayout)?.setOnClickListener {
            this@FavoritesFragment.replaceFragment(FavoriteHorsesFragment())
        }

        rootView?.findViewById<ConstraintLayout>(R.id.jockeysLayout)?.setOnClickListener {
            this@FavoritesFragment.replaceFragment(FavoriteJockeysFragment())
        }

        rootView?.findViewById<ConstraintLayout>(R.id.trainersLayout)?.setOnClickListener {
            this@FavoritesFragment.replaceFragment(FavoriteTrainersFragment())
        }

        rootView?.findViewById<ConstraintLayout>(R.id.tracksLayout)?.setOnClickListener {
            this@FavoritesFragment.replaceFragment(FavoriteTracksFragment())
        }
    }


}

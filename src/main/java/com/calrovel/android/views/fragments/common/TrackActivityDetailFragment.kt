/*
 * Shows one track's activity as a list of entries followed by results, plus a button that adds or
 * removes the track as a favorite on the server. newInstance hands the track in, and the saved
 * state keeps it as JSON across recreation. initControls wires row taps and the starting favorite
 * look. getActivityDetail fetches the activity and fills the adapters. The favorite callbacks keep
 * the button and GlobalData.favoriteTracks in step with the server's answer.
 */
package com.calrovel.android.views.fragments.common

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.calrovel.android.ActivityDetailType
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.hideProgressButton
import com.calrovel.android.models.data.ActivityModel
import com.calrovel.android.models.data.RaceModel
import com.calrovel.android.models.data.TrackModel
import com.calrovel.android.showErrorMessage
import com.calrovel.android.views.fragments.bases.BaseActivityDetailFragment
import com.calrovel.android.views.fragments.home.entries.EntriesRaceDetailFragment
import com.calrovel.android.views.fragments.home.entries.EntriesRacesFragment
import com.calrovel.android.views.fragments.home.results.ResultsRaceDetailFragment
import com.calrovel.android.views.fragments.home.results.ResultsRacesFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI

class TrackActivityDetailFragment : BaseActivityDetailFragment() {
    companion object {
        /**
         * The track is set on the field rather than in fragment arguments, so onSaveInstanceState
         * is what carries it across recreation.
         */
        fun newInstance(track: TrackModel): TrackActivityDetailFragment {
            val fragment = TrackActivityDetailFragment()
            fragment.track = track
            return fragment
        }
    }

    /**
     * This stays an empty TrackModel unless newInstance sets it or onCreate takes it back.
     */
    private var track: TrackModel = TrackModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (turned, or its process restored), it takes back its track.
        savedInstanceState?.getString("track")?.let { track = Gson().fromJson(it, TrackModel::class.java) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the "track" key that onCreate reads back.
        outState.putString("track", Gson().toJson(track))
    }

    override fun initControls() {
        super.initControls()

        subTitleTextView?.text = track.name

        // i is a position in the combined list that getActivityDetail builds, entries first and
        // results after. With 3 entries and 2 results, i = 0 to 2 opens entry screens and i = 3 or
        // 4 opens result screens.
        itemAdapter.setOnItemClickListener { i ->
            val raceModel = itemAdapter.getItem(i)

            // Placeholder rows are null, not RaceModel, so tapping them does nothing.
            if (raceModel !is RaceModel) return@setOnItemClickListener

            // Positions past the entries section belong to results
            when (GlobalData.activityDetailType) {
                // In the two track-listing modes a tap opens all races at that track and date; in
                // every other mode it opens the single race.
                ActivityDetailType.BROWSE_TRACKS, ActivityDetailType.FAVORITE_TRACKS -> {
                    // entries.size counts the null placeholder, because activityDetail and data
                    // are the same object and getActivityDetail padded it. With no entries, i = 0
                    // is the ignored placeholder and i = 1 is the first result.
                    if (i < 0 || activityDetail.entries.size <= i) {
                        replaceFragment(ResultsRacesFragment.newInstance(raceModel.track, raceModel.date))
                    } else {
                        replaceFragment(EntriesRacesFragment.newInstance(raceModel.track, raceModel.date))
                    }
                }
                else -> {
                    if (i < 0 || activityDetail.entries.size <= i) {
                        replaceFragment(ResultsRaceDetailFragment.newInstance(raceModel))
                    } else {
                        replaceFragment(EntriesRaceDetailFragment.newInstance(raceModel))
                    }
                }
            }
        }

        // The starting look comes from the track itself; after that, only the web service
        // callbacks change it.
        if (track.isFavorite()) {
            addFavoriteTextView?.setCompoundDrawablesWithIntrinsicBounds(null, null, selectedDrawable, null)
            addFavoriteTextView?.text = getString(R.string.delete)
            addFavoriteButton?.isSelected = true
        } else {
            addFavoriteTextView?.setCompoundDrawablesWithIntrinsicBounds(null, null, normalDrawable, null)
            addFavoriteTextView?.text = getString(R.string.add)
            addFavoriteButton?.isSelected = false
        }
    }

    override fun onClickFavorite() {
        // The button's selected state means "is a favorite", so a selected button asks before
        // deleting.
        if (addFavoriteButton?.isSelected == true) {
            AlertDialog.Builder(context)
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.msg_delete_fav_track_confirm)
                    .setNegativeButton("No") { di, _ -> di.dismiss() }
                    .setPositiveButton("Yes") { di, _ ->
                        deleteTrack()
                        di.dismiss()
                    }
                    .show()
        } else {
            // The base handler runs before the request, and both callbacks call hideProgressButton
            // and show the text view again.
            super.onClickFavorite()

            WebServiceAPI.addFavoriteTrack(track, object : ResponseCallback<Void> {
                override fun onSuccess() {
                    hideProgressButton(addFavoriteButton)

                    addFavoriteTextView?.visibility = View.VISIBLE
                    addFavoriteTextView?.setCompoundDrawablesWithIntrinsicBounds(null, null, selectedDrawable, null)
                    addFavoriteTextView?.text = getString(R.string.delete)
                    addFavoriteButton?.isSelected = true
                    // The shared favorites list changes only after the server succeeds; a failure
                    // leaves all local state unchanged.
                    GlobalData.favoriteTracks.add(track)
                }

                override fun onFailure(error: String) {
                    hideProgressButton(addFavoriteButton)
                    addFavoriteTextView?.visibility = View.VISIBLE

                    this@TrackActivityDetailFragment.showErrorMessage(R.string.msg_failed_to_add_fav_track)
                }
            })
        }
    }

    /**
     * Reached only from the dialog's Yes button.
     */
    private fun deleteTrack() {
        super.onClickFavorite()

        WebServiceAPI.deleteFavoriteTrack(track, object : ResponseCallback<Void> {
            override fun onSuccess() {
                hideProgressButton(addFavoriteButton)

                addFavoriteTextView?.visibility = View.VISIBLE
                addFavoriteTextView?.setCompoundDrawablesWithIntrinsicBounds(null, null, normalDrawable, null)
                addFavoriteTextView?.text = getString(R.string.add)
                addFavoriteButton?.isSelected = false

                // The stored favorite is matched by identity rather than by object. first throws
                // NoSuchElementException if no favorite has this identity.
                GlobalData.favoriteTracks.remove(GlobalData.favoriteTracks.first { it.identity == track.identity })
            }

            override fun onFailure(error: String) {
                hideProgressButton(addFavoriteButton)
                addFavoriteTextView?.visibility = View.VISIBLE

                this@TrackActivityDetailFragment.showErrorMessage(R.string.msg_failed_to_delete_fav_track)
            }
        })
    }

    override fun getActivityDetail() {
        super.getActivityDetail()

        WebServiceAPI.getTrackActivity(track, object : ResponseCallback<ActivityModel> {
            override fun onSuccess(data: ActivityModel) {
                // isLoading is cleared in both callbacks, so a failed load also ends the loading
                // state.
                isLoading = false

                skeleton?.hide()

                activityDetail = data

                stickyHeaderAdapter.setData(activityDetail)

                val itemList: MutableList<Any?> = mutableListOf()

                // An empty section still gets one placeholder row
                if (data.entries.isEmpty()) data.entries.add(null)
                // Mutating data also pads activityDetail, which the row tap handler relies on.
                itemList.addAll(data.entries)

                if (data.results.isEmpty()) data.results.add(null)
                itemList.addAll(data.results)

                // Clearing first makes a reload replace the rows instead of appending to them.
                itemAdapter.clear()

                // The section counts include placeholders, so each is at least 1. With 0 entries
                // and 4 results, the rows are [null, r1, r2, r3, r4] and the counts are (1, 4, 0).
                itemAdapter.setDataCount(data.entries.size, data.results.size, 0)

                itemAdapter.addAll(itemList)
            }

            override fun onFailure(error: String) {
                isLoading = false

                skeleton?.hide()

                // On failure the adapter keeps whatever rows it showed before.
                this@TrackActivityDetailFragment.showErrorMessage(R.string.msg_failed_to_get_track_activity)
            }
        })
    }
}

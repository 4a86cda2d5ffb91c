/*
 * Loads every race track in a single call and lists them, opening a track's detail screen when one
 * is tapped. The base class provides the list, search box, header adapter, item adapter and the
 * tracks collection. This class sets the title, hint and detail type, maps taps to TrackModel
 * items and fills those stores in loadTracks.
 */
package com.calrovel.android.views.fragments.browse

import com.calrovel.android.ActivityDetailType
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.models.data.TrackModel
import com.calrovel.android.showErrorMessage
import com.calrovel.android.views.fragments.bases.BaseTracksFragment
import com.calrovel.android.views.fragments.common.TrackActivityDetailFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI

class BrowseTracksFragment : BaseTracksFragment() {

    override fun initControls() {
        super.initControls()
        GlobalData.activityDetailType = ActivityDetailType.BROWSE_TRACKS

        titleTextView?.text = getString(R.string.search_race_tracks)
        searchView?.queryHint = getString(R.string.search_for_tracks)
    }

    override fun onClickTrackItem(position: Int) {
        replaceFragment(TrackActivityDetailFragment.newInstance(itemAdapter.getItem(position) as TrackModel))
    }

    override fun loadTracks() {
        // isLoading blocks overlapping requests: a call made while one is pending returns at once.
        // Both callbacks clear the flag so that a later call can run.
        if (isLoading) {
            return
        }
        isLoading = true

        WebServiceAPI.getAllTracks(object: ResponseCallback<List<TrackModel>> {
            override fun onSuccess(data: List<TrackModel>) {
                isLoading = false
                // tracks is refilled together with the adapters, replacing the earlier results
                // instead of appending to them.
                tracks.clear()
                tracks.addAll(data)
                stickyHeaderAdapter.setData(data.map { it.name })
                itemAdapter.clear()
                itemAdapter.addAll(data)
                skeleton?.hide()
            }

            override fun onFailure(error: String) {
                isLoading = false
                // The service's own error text is shown here.
                showErrorMessage(error)
                skeleton?.hide()
            }
        })
    }
}

/*
 * Shows the tracks that have entries, with a search hint and sticky headers, and opens the date
 * list for a tapped track. loadTracks runs the base step first, then fills three places from the
 * same reply: the tracks collection, the sticky header adapter fed with track names, and the item
 * adapter. On failure only the loading flag, the error message and the skeleton are touched, so
 * earlier data stays in place.
 */
package com.calrovel.android.views.fragments.home.entries

import com.calrovel.android.R
import com.calrovel.android.models.data.TrackModel
import com.calrovel.android.showErrorMessage
import com.calrovel.android.views.fragments.bases.BaseTracksFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI

class EntriesFragment : BaseTracksFragment() {
    companion object {
        fun newInstance(fromTab: Boolean) : EntriesFragment {
            val fragment = EntriesFragment()
            fragment.fromTab = fromTab

            return fragment
        }
    }

    override fun initControls() {
        super.initControls()

        titleTextView?.text = getString(R.string.entries)
        searchView?.queryHint = getString(R.string.search_for_entries)
    }

    // BaseTracksFragment Overrides
    override fun onClickTrackItem(position: Int) {
        val track = itemAdapter.getItem(position)
        replaceFragment(EntriesDatesFragment.newInstance(track), R.id.mainContainer)
    }

    override fun loadTracks() {
        super.loadTracks()

        WebServiceAPI.getEntriesTracks(object : ResponseCallback<List<TrackModel>> {
            override fun onSuccess(data: List<TrackModel>) {
                isLoading = false

                tracks.clear()
                tracks.addAll(data)

                // Header names are mapped from the same list, in the same order that the item
                // adapter receives it.
                stickyHeaderAdapter.setData(data.map { it.name })

                itemAdapter.clear()
                itemAdapter.addAll(data)

                skeleton?.hide()
            }

            override fun onFailure(error: String) {
                isLoading = false

                this@EntriesFragment.showErrorMessage(error)
                skeleton?.hide()
            }
        })
    }
}

/*
 * Lists the tracks that have results and opens ResultsDatesFragment for the tapped track in the
 * main container. loadTracks fetches them through WebServiceAPI.getResultsTracks. On success it
 * copies the same list into tracks, the sticky-header names and the item adapter, so all three
 * hold the same entries at the same positions.
 */
package com.calrovel.android.views.fragments.home.results

import com.calrovel.android.R
import com.calrovel.android.models.data.TrackModel
import com.calrovel.android.showErrorMessage
import com.calrovel.android.views.fragments.bases.BaseTracksFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI

class ResultsFragment : BaseTracksFragment() {

  companion object {
    fun newInstance(fromTab: Boolean): ResultsFragment {
      return ResultsFragment().apply {
        this.fromTab = fromTab
      }
    }
  }

  override fun initControls() {
    super.initControls()
    titleTextView?.text = getString(R.string.results)
    searchView?.queryHint = getString(R.string.search_for_results)
  }

  override fun onClickTrackItem(position: Int) {
    replaceFragment(
      fragment = ResultsDatesFragment.newInstance(
        track = itemAdapter.getItem(position)
      ),
      containerId = R.id.mainContainer
    )
  }

  override fun loadTracks() {
    super.loadTracks()

    WebServiceAPI.getResultsTracks(
      callback = object : ResponseCallback<List<TrackModel>> {
        override fun onSuccess(data: List<TrackModel>) {
          isLoading = false
          // Clearing first makes a reload replace the list instead of appending to it; the header
          // adapter then gets one name per track, in the same order.
          tracks.clear()
          tracks.addAll(data)
          stickyHeaderAdapter.setData(data.map { it.name })
          itemAdapter.clear()
          itemAdapter.addAll(data)
          skeleton?.hide()
        }

        override fun onFailure(error: String) {
          isLoading = false
          showErrorMessage(error)
          skeleton?.hide()
        }
      }
    )
  }
}

/*
 * Lists the dates that have results for one track and leads on to that day's races. newInstance
 * sets the track, and getDates sends it to WebServiceAPI.getResultsDates. On success the adapter's
 * list is replaced. On failure the list is left as it was and an error message is shown. Tapping a
 * date replaces this fragment with ResultsRacesFragment for the same track and that date.
 */
package com.calrovel.android.views.fragments.home.results

import android.widget.TextView
import com.calrovel.android.R
import com.calrovel.android.models.data.DateModel
import com.calrovel.android.models.data.TrackModel
import com.calrovel.android.showErrorMessage
import com.calrovel.android.views.fragments.bases.BaseDatesFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI

class ResultsDatesFragment : BaseDatesFragment() {

  companion object {
    fun newInstance(track: TrackModel): ResultsDatesFragment {
      return ResultsDatesFragment().apply {
        this.track = track
      }
    }
  }

  override fun initControls() {
    super.initControls()

    rootView?.findViewById<TextView>(R.id.titleTextView)?.apply {
      text = getString(R.string.results)
    }
  }

  override fun onClickDateItem(position: Int) {
    replaceFragment(
      fragment = ResultsRacesFragment.newInstance(
        track = track,
        date = itemAdapter.getItem(position)
      )
    )
  }

  override fun getDates() {
    // While a request is in flight, further calls return at once; both callbacks clear the flag,
    // or later loads would stay blocked.
    if (isLoading) { return }
    isLoading = true

    WebServiceAPI.getResultsDates(
      track = track,
      callback = object : ResponseCallback<List<DateModel>> {
        override fun onSuccess(data: List<DateModel>) {
          isLoading = false
          skeleton?.hide()
          itemAdapter.clear()
          itemAdapter.addAll(data)
        }

        override fun onFailure(error: String) {
          isLoading = false
          skeleton?.hide()
          showErrorMessage(error)
        }
      }
    )
  }
}

/*
 * Lists the race dates that have entries for one track and opens the races of a tapped date.
 * newInstance must set the track before getDates runs, because the web request is keyed on it.
 * getDates runs the base step first. On either reply it clears the loading flag and hides the
 * skeleton, then replaces the adapter's items on success or shows the error on failure.
 */
package com.calrovel.android.views.fragments.home.entries

import android.widget.TextView
import com.calrovel.android.R
import com.calrovel.android.models.data.DateModel
import com.calrovel.android.models.data.TrackModel
import com.calrovel.android.showErrorMessage
import com.calrovel.android.views.fragments.bases.BaseDatesFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI

class EntriesDatesFragment : BaseDatesFragment() {
    companion object {
        fun newInstance(track: TrackModel) : EntriesDatesFragment {
            val fragment = EntriesDatesFragment()
            fragment.track = track

            return fragment
        }
    }

    override fun initControls() {
        super.initControls()

        rootView?.findViewById<TextView>(R.id.titleTextView)?.text = getString(R.string.entries)
    }

    // BaseDatesFragment Overrides
    override fun onClickDateItem(position: Int) {
        val date = itemAdapter.getItem(position)
        replaceFragment(EntriesRacesFragment.newInstance(track, date))
    }

    override fun getDates() {
        super.getDates()

        WebServiceAPI.getEntriesDates(track, object: ResponseCallback<List<DateModel>> {
            override fun onSuccess(data: List<DateModel>) {
                isLoading = false
                skeleton?.hide()

                // Clearing before adding replaces the list instead of appending to it, so a
                // repeated load leaves no duplicate dates.
                itemAdapter.clear()
                itemAdapter.addAll(data)
            }

            override fun onFailure(error: String) {
                isLoading = false
                skeleton?.hide()

                this@EntriesDatesFragment.showErrorMessage(error)
            }
        })
    }
}

/*
 * Lists one track's result races on a date and can share the selected race's result HTML.
 * newInstance sets the track and date, and may also set dayEvening and number. getRaces sends the
 * track and date to WebServiceAPI.getResultsRaces and fills the adapter. When both optional values
 * are set, it then calls selectRaceFromNotification. The subtitle joins the track name and date,
 * and sharing takes the same version check as the race detail screen.
 */
package com.calrovel.android.views.fragments.home.results

import android.content.Intent
import android.os.Build
import android.widget.TextView
import androidx.core.content.FileProvider
import com.calrovel.android.ActivityDetailType
import com.calrovel.android.CheckPermissionType
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.RaceType
import com.calrovel.android.models.data.DateModel
import com.calrovel.android.models.data.RaceModel
import com.calrovel.android.models.data.TrackModel
import com.calrovel.android.showErrorMessage
import com.calrovel.android.utils.ResourceUtil
import com.calrovel.android.utils.StorageUtil
import com.calrovel.android.views.fragments.bases.BaseRacesFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI
import java.io.File

class ResultsRacesFragment : BaseRacesFragment() {

  companion object {
    fun newInstance(
      track: TrackModel,
      date: DateModel,
      dayEvening: String? = null,
      number: Int? = null
    ): ResultsRacesFragment {
      return ResultsRacesFragment().apply {
        type = RaceType.RESULT
        this.track = track
        this.date = date
        this.dayEvening = dayEvening
        this.number = number
      }
    }
  }

  override fun initControls() {
    super.initControls()

    if (GlobalData.activityDetailType == ActivityDetailType.NONE) {
      rootView?.findViewById<TextView>(R.id.titleTextView)?.apply {
        text = ResourceUtil.getString(R.string.results)
      }
    }

    rootView?.findViewById<TextView>(R.id.subTitleTextView)?.apply {
      // With a named track the subtitle is the name, a dash, then short weekday, short month and
      // day of month; an empty name leaves only the date.
      val dateString = date.formattedString("EEE, MMM d")
      text = if (track.name.isNotEmpty()) (track.name + " - " + dateString) else dateString
    }
  }

  override fun onClickShare() {
    super.onClickShare()

    // This runs after the base handling: below Android 6.0 shareRace is called directly, otherwise
    // checkPermission with SHARE.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      shareRace()
    } else {
      checkPermission(CheckPermissionType.SHARE)
    }
  }

  override fun shareRace() {
    super.shareRace()

    // Only the race the adapter reports as selected is shared; with no context, no selection or no
    // result HTML, nothing is written or sent.
    context?.also { c ->
      itemAdapter.getSelectedRace()?.also { race ->
        race.resultHTML()?.also { resultHTML ->
          val file = File(StorageUtil.appExternalDataDirectoryFileForCache, "/result_race.html")
          // Uses the same cache file and authority as the detail screen, so a share from either
          // screen overwrites the other's file.
          val uri = FileProvider.getUriForFile(c, "com.calrovel.provider", file)
          file.writeText(resultHTML)

          val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "Horse Races Now (Result)")
            putExtra(Intent.EXTRA_STREAM, uri)
          }
          startActivity(Intent.createChooser(intent, "Select Application"))
        }
      }
    }
  }

  override fun getRaces() {
    // This stops overlapping requests; both callbacks reset the flag.
    if (isLoading) { return }
    isLoading = true

    WebServiceAPI.getResultsRaces(
      track = track,
      date = date,
      callback = object : ResponseCallback<List<RaceModel>> {
        override fun onSuccess(data: List<RaceModel>) {
          isLoading = false
          skeleton?.hide()
          itemAdapter.clear()
          itemAdapter.addAll(data)
          // The !! is needed because mutable properties can't be smart-cast after the null check.
          // Selection waits until the list is loaded and needs both values, so a dayEvening
          // without a number selects nothing.
          if (dayEvening != null && number != null) { selectRaceFromNotification(dayEvening!!, number!!) }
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

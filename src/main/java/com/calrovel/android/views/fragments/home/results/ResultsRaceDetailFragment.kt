/*
 * Shows one finished race and shares its result as an HTML file. newInstance marks the screen as a
 * RESULT and sets the race. initControls sets the title only when GlobalData reports no activity
 * detail type. It also asks MainActivity for an interstitial ad unless the subscription value is
 * true. Sharing starts at onClickShare, which either calls shareRace directly or first goes
 * through checkPermission.
 */
package com.calrovel.android.views.fragments.home.results

import android.content.Intent
import android.os.Build
import android.widget.TextView
import androidx.core.content.FileProvider
import com.calrovel.android.ActivityDetailType
import com.calrovel.android.AdsType
import com.calrovel.android.CheckPermissionType
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.RaceType
import com.calrovel.android.models.data.RaceModel
import com.calrovel.android.utils.ResourceUtil
import com.calrovel.android.utils.StorageUtil
import com.calrovel.android.views.activities.MainActivity
import com.calrovel.android.views.fragments.bases.BaseRaceDetailFragment
import java.io.File

class ResultsRaceDetailFragment : BaseRaceDetailFragment() {

  companion object {
    fun newInstance(race: RaceModel): ResultsRaceDetailFragment {
      return ResultsRaceDetailFragment().apply {
        type = RaceType.RESULT
        this.race = race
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

    // A null subscription value counts as not subscribed, so the ad is still requested; a host
    // that is not MainActivity gets none.
    if (GlobalData.brIsSubscribed.value != true) {
      (activity as? MainActivity)?.showInterstitialAds(AdsType.RESULTS_RACE_INTERSTITIAL)
    }
  }

  override fun onClickShare() {
    // Runtime permissions only exist from Android 6.0, so older versions share at once; newer ones
    // go through checkPermission with SHARE.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      shareRace()
    } else {
      checkPermission(CheckPermissionType.SHARE)
    }
  }

  override fun shareRace() {
    // The race the detail view loaded is shared. Nothing is shared when the fragment has no context or
    // the race has no result HTML.
    context?.also { c ->
      (detailView?.race ?: race).resultHTML()?.also { resultHTML ->
        val file = File(StorageUtil.appExternalDataDirectoryFileForCache, "/result_race.html")
        // The authority must match a FileProvider declared for the app, or getUriForFile throws;
        // the fixed file name means each share overwrites the last cached result.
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

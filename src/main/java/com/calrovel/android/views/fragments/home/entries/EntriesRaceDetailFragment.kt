/*
 * Shows one race's entry details and shares them as an HTML file through the system chooser.
 * newInstance marks the fragment as an entry race before the base class uses it. initControls sets
 * the entries title only when no activity detail type is active, and it shows an interstitial ad
 * unless the user is known to be subscribed. onClickShare asks for the share permission first on
 * API 23 and above, and calls shareRace directly on older versions.
 */
package com.calrovel.android.views.fragments.home.entries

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

class EntriesRaceDetailFragment : BaseRaceDetailFragment() {
    companion object {
        fun newInstance(race: RaceModel) : EntriesRaceDetailFragment {
            val fragment = EntriesRaceDetailFragment()
            fragment.type = RaceType.ENTRY
            fragment.race = race

            return fragment
        }
    }

    override fun initControls() {
        super.initControls()

        if (GlobalData.activityDetailType == ActivityDetailType.NONE) {
            rootView?.findViewById<TextView>(R.id.titleTextView)?.text = ResourceUtil.getString(R.string.entries)
        }

        // The check is != true, so an unset (null) subscription value also counts as unsubscribed
        // and shows the ad.
        if(GlobalData.brIsSubscribed.value != true) {
            (activity as? MainActivity)?.showInterstitialAds(AdsType.ENTRIES_RACE_INTERSTITIAL)
        }
    }

    override fun onClickShare() {
        if (Build.VERSION.SDK_INT < 23) {
            shareRace()
        }else{
            checkPermission(CheckPermissionType.SHARE)
        }
    }

    // BaseRaceDetailFragment Overrides
    override fun shareRace() {
        context?.let {
            // The race the detail view loaded, with its starters; a race with no entry HTML shares nothing.
            val html = (detailView?.race ?: race).entryHTML() ?: return@let
            // The file sits in the app's cache directory under a fixed name, so each share
            // overwrites the previous one.
            val file = File(StorageUtil.appExternalDataDirectoryFileForCache, "/entry_race.html")
            val uri = FileProvider.getUriForFile(it, "com.calrovel.provider", file)

            // write content for share
            file.writeText(html)

            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Horse Races Now (Entry)")
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri)

            startActivity(Intent.createChooser(sharingIntent, "Select Application"))
        }
    }
}

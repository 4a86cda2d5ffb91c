/*
 * Lists the entry races of one track on one date and shares the selected race's entry HTML.
 * newInstance can also carry a day/evening label and a race number. When both are present, the
 * race they name is selected once the list arrives. The subtitle shows the track name and the
 * formatted date, or only the date when the name is empty. Sharing works as on the race detail
 * screen but uses the adapter's selected race.
 */
package com.calrovel.android.views.fragments.home.entries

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

class EntriesRacesFragment : BaseRacesFragment() {
    companion object {
        /**
         * dayEvening and number default to null, and getRaces selects a race after loading only
         * when both are non-null.
         */
        fun newInstance(track: TrackModel, date: DateModel, dayEvening: String? = null, number: Int? = null) : EntriesRacesFragment {
            val fragment = EntriesRacesFragment()
            fragment.type = RaceType.ENTRY
            fragment.track = track
            fragment.date = date
            fragment.dayEvening = dayEvening
            fragment.number = number

            return fragment
        }
    }

    override fun initControls() {
        super.initControls()

        if (GlobalData.activityDetailType == ActivityDetailType.NONE) {
            rootView?.findViewById<TextView>(R.id.titleTextView)?.text = ResourceUtil.getString(R.string.entries)
        }

        rootView?.findViewById<TextView>(R.id.subTitleTextView)?.text = when {
            track.name.isNotEmpty() -> "${track.name} - ${date.formattedString("EEE, MMM d")}"
            else -> date.formattedString("EEE, MMM d")
        }
    }

    // BaseRacesFragment Overrides
    override fun shareRace() {
        super.shareRace()

        context?.let {
            // Nothing is shared when no race is selected or the selected race has no entry HTML.
            val html = itemAdapter.getSelectedRace()?.entryHTML() ?: return@let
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

    override fun onClickShare() {
        // Runtime permissions start at API 23, so older devices share straight away and newer ones
        // go through checkPermission with the SHARE type.
        if (Build.VERSION.SDK_INT < 23) {
            shareRace()
        }else{
            checkPermission(CheckPermissionType.SHARE)
        }
    }

    override fun getRaces() {
        // This override skips the base getRaces and guards against overlapping requests itself, so
        // a call made while a request is in flight returns at once.
        if (isLoading) return

        isLoading = true

        WebServiceAPI.getEntriesRaces(track, date, object : ResponseCallback<List<RaceModel>> {
            override fun onSuccess(data: List<RaceModel>) {
                isLoading = false
                skeleton?.hide()

                itemAdapter.clear()
                itemAdapter.addAll(data)

                if (dayEvening != null && number != null) {
                    // The !! is needed because Kotlin cannot smart-cast mutable properties after a
                    // null check, and both values were checked just above.
                    selectRaceFromNotification(dayEvening!!, number!!)
                }
            }

            override fun onFailure(error: String) {
                isLoading = false
                skeleton?.hide()

                this@EntriesRacesFragment.showErrorMessage(error)
            }
        })
    }
}

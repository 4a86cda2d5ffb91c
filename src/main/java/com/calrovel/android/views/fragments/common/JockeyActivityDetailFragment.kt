/*
 * Shows one jockey's activity (entries, results and optional workouts) in the shared detail screen
 * from BaseActivityDetailFragment, and lets the user add or remove the jockey as a favorite. The
 * jockey is set by newInstance, carried across recreation as JSON, and passed to
 * getActivityDetail, which flattens the returned sections into itemAdapter. Tapping a race row
 * opens either a races list or a race detail, choosing results or entries by where the row sits in
 * that flat list. Favorite changes go through WebServiceAPI, and only a successful call updates
 * the button, its label and GlobalData.favoriteJockeys together.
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
import com.calrovel.android.models.data.RacerModel
import com.calrovel.android.showErrorMessage
import com.calrovel.android.views.fragments.bases.BaseActivityDetailFragment
import com.calrovel.android.views.fragments.home.entries.EntriesRaceDetailFragment
import com.calrovel.android.views.fragments.home.entries.EntriesRacesFragment
import com.calrovel.android.views.fragments.home.results.ResultsRaceDetailFragment
import com.calrovel.android.views.fragments.home.results.ResultsRacesFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI

class JockeyActivityDetailFragment : BaseActivityDetailFragment()
{
    /**
     * Holds an empty RacerModel until newInstance or the restore in onCreate replaces it.
     */
    private var jockey: RacerModel = RacerModel()

    companion object {
        fun newInstance(jockey: RacerModel): JockeyActivityDetailFragment {
            // The jockey is set on the instance rather than in an arguments Bundle, so only
            // onSaveInstanceState and onCreate carry it through recreation.
            return JockeyActivityDetailFragment().apply { this.jockey = jockey }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (turned, or its process restored), it takes back its jockey.
        savedInstanceState?.getString("jockey")?.let { jockey = Gson().fromJson(it, RacerModel::class.java) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same "jockey" key that onCreate reads back.
        outState.putString("jockey", Gson().toJson(jockey))
    }

    override fun initControls() {
        super.initControls()
        subTitleTextView?.text = jockey.fullName()
        // The position indexes the flat list built in getActivityDetail: entries first, then
        // results, then workouts. For example, with 3 entries, positions 0 to 2 are entries and
        // positions from 3 onward are results or workouts.
        itemAdapter.setOnItemClickListener { position ->
            if (itemAdapter.getItem(position) is RaceModel){
                val race = itemAdapter.getItem(position) as RaceModel
                // Track-browsing modes open the list of all races for that track and date. Every
                // other mode opens the single race.
                when (GlobalData.activityDetailType) {
                    ActivityDetailType.BROWSE_TRACKS,
                    ActivityDetailType.FAVORITE_TRACKS  ->
                    {
                        // Positions past the entries section belong to results
                        if (position < 0 || activityDetail.entries.size <= position)
                            replaceFragment(ResultsRacesFragment.newInstance(race.track, race.date))
                        else
                            replaceFragment(EntriesRacesFragment.newInstance(race.track, race.date))
                    }
                    else  -> {
                        if (position < 0 || activityDetail.entries.size <= position) {
                            replaceFragment(ResultsRaceDetailFragment.newInstance(race))
                        } else {
                            replaceFragment(EntriesRaceDetailFragment.newInstance(race))
                        }
                    }
                }
            }
        }
        // Sets the starting state of the toggle, because onClickFavorite reads isSelected to
        // choose between deleting and adding.
        if (jockey.isFavorite()) {
            addFavoriteTextView?.apply {
                setCompoundDrawablesWithIntrinsicBounds(null, null, selectedDrawable, null)
                text = getString(R.string.delete)
            }
            addFavoriteButton?.isSelected = true
        } else {
            addFavoriteTextView?.apply {
                setCompoundDrawablesWithIntrinsicBounds(null, null, normalDrawable, null)
                text = getString(R.string.add)
            }
            addFavoriteButton?.isSelected = false
        }
    }

    override fun onClickFavorite() {
        // A selected button means the jockey is already a favorite, so removal waits for the user
        // to confirm.
        if (addFavoriteButton?.isSelected == true) {
            AlertDialog.Builder(context)
                .setTitle(R.string.app_name)
                .setMessage(R.string.msg_delete_fav_jockey_confirm)
                .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
                .setPositiveButton("Yes") { dialog, _ ->
                    deleteJockey()
                    dialog.dismiss()
                }
                .show()
        } else {
            super.onClickFavorite()
            // Each callback calls hideProgressButton and shows the label again. On failure the
            // button keeps its previous state.
            WebServiceAPI.addFavoriteJockey(jockey, object : ResponseCallback<Void> {
                override fun onSuccess() {
                    hideProgressButton(addFavoriteButton)
                    addFavoriteTextView?.apply {
                        visibility = View.VISIBLE
                        setCompoundDrawablesWithIntrinsicBounds(null, null, selectedDrawable, null)
                        text = getString(R.string.delete)
                    }
                    addFavoriteButton?.isSelected = true
                    // The local favorites list changes only after the server accepts the change.
                    GlobalData.favoriteJockeys.add(jockey)
                }

                override fun onFailure(error: String) {
                    hideProgressButton(addFavoriteButton)
                    addFavoriteTextView?.visibility = View.VISIBLE
                    showErrorMessage(R.string.msg_failed_to_add_fav_jockey)
                }
            })
        }
    }

    private fun deleteJockey() {
        super.onClickFavorite()
        WebServiceAPI.deleteFavoriteJockey(jockey, object : ResponseCallback<Void> {
            override fun onSuccess() {
                hideProgressButton(addFavoriteButton)
                addFavoriteTextView?.apply {
                    visibility = View.VISIBLE
                    setCompoundDrawablesWithIntrinsicBounds(null, null, normalDrawable, null)
                    text = getString(R.string.add)
                }
                addFavoriteButton?.isSelected = false
                // Matches on identity rather than object equality. first throws if no favorite has
                // that identity.
                GlobalData.favoriteJockeys.remove(GlobalData.favoriteJockeys.first { it.identity == jockey.identity })
            }

            override fun onFailure(error: String) {
                hideProgressButton(addFavoriteButton)
                addFavoriteTextView?.visibility = View.VISIBLE
                showErrorMessage(R.string.msg_failed_to_delete_fav_jockey)
            }
        })
    }

    override fun getActivityDetail() {
        super.getActivityDetail()
        WebServiceAPI.getJockeyActivity(jockey, object : ResponseCallback<ActivityModel> {
            override fun onSuccess(data: ActivityModel) {
                // Both callbacks clear isLoading and hide the skeleton, so loading ends whether
                // the request succeeds or fails.
                isLoading = false
                skeleton?.hide()
                // activityDetail refers to this same object, so the placeholders added below also
                // count in entries.size in the click handler.
                activityDetail = data
                stickyHeaderAdapter.setData(data)
                val dataList: ArrayList<Any?> = ArrayList()
                // An empty section gets a single null row so it still takes up space in the list.
                // For example, with no entries and 2 results, position 0 is the placeholder and
                // positions 1 and 2 are results.
                if (data.entries.isEmpty()) data.entries.add(null)
                dataList.addAll(data.entries)
                if (data.results.isEmpty()) data.results.add(null)
                dataList.addAll(data.results)
                data.workouts?.let {
                    if (it.isEmpty()) it.add(null)
                    dataList.addAll(it)
                }
                itemAdapter.clear()
                // The counts are taken after padding so they match the rows added next. A null
                // workouts section counts as 0.
                itemAdapter.setDataCount(
                    data.entries.size,
                    data.results.size,
                    data.workouts?.size ?: 0
                )
                itemAdapter.addAll(dataList)
            }

            override fun onFailure(error: String) {
                isLoading = false
                skeleton?.hide()
                showErrorMessage(R.string.msg_failed_to_get_jockey_activity)
            }
        })
    }
}

/*
 * Shows one horse's activity (entries, results and workouts) and lets the user add it to or remove
 * it from the favorites. newInstance sets the horse, which is saved as JSON in the instance state
 * and restored in onCreate. getActivityDetail fetches the activity and puts a null placeholder
 * into each empty section. It then joins entries, results and workouts into one adapter list and
 * passes the section sizes to the adapter. A row click works out the section from the position and
 * opens the matching race or workout screen. The favorite button's selected state drives
 * onClickFavorite, and GlobalData.favoriteHorses changes only after the server call succeeds.
 */
package com.calrovel.android.views.fragments.common

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.calrovel.android.ActivityDetailType
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.models.data.ActivityModel
import com.calrovel.android.models.data.HorseModel
import com.calrovel.android.models.data.RaceModel
import com.calrovel.android.models.data.WorkoutModel
import com.calrovel.android.showErrorMessage
import com.calrovel.android.hideProgressButton
import com.calrovel.android.views.fragments.bases.BaseActivityDetailFragment
import com.calrovel.android.views.fragments.home.entries.EntriesRaceDetailFragment
import com.calrovel.android.views.fragments.home.entries.EntriesRacesFragment
import com.calrovel.android.views.fragments.home.results.ResultsRaceDetailFragment
import com.calrovel.android.views.fragments.home.results.ResultsRacesFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

class HorseActivityDetailFragment: BaseActivityDetailFragment() {

    companion object {
        /**
         * Sets the horse on the field rather than in arguments. onSaveInstanceState is what
         * carries it across recreation.
         */
        fun newInstance(horse: HorseModel): HorseActivityDetailFragment {
            val fragment = HorseActivityDetailFragment()
            fragment.horse = horse
            return fragment
        }
    }

    /**
     * Stays an empty HorseModel until newInstance or a restored state replaces it.
     */
    var horse = HorseModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (turned, or its process restored), it takes back its horse.
        savedInstanceState?.getString("horse")?.let { horse = Gson().fromJson(it, HorseModel::class.java) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same "horse" key that onCreate reads back.
        outState.putString("horse", Gson().toJson(horse))
    }

    override fun initControls() {
        super.initControls()
        this.subTitleTextView?.text = horse.name
        this.itemAdapter.setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The adapter holds entries first, then results, then workouts, so the position
                // alone tells which section a row is in.
                val data = this@HorseActivityDetailFragment.itemAdapter.getItem(position)
                if (data != null) {
                    if (data is RaceModel) {
                        when (GlobalData.activityDetailType) {
                            // From track browsing or favorite tracks, a race opens the whole card
                            // for its track and date; from anywhere else it opens the single race.
                            ActivityDetailType.BROWSE_TRACKS, ActivityDetailType.FAVORITE_TRACKS -> {
                                // Positions below entries.size are entries. For example, with 2
                                // entries and 3 results, positions 0–1 are entries and 2–4 are
                                // results. An empty entries list has been padded with one null, so
                                // its size is 1 and position 0 still falls in entries; the null
                                // check above skips that row.
                                if (position >= 0 && this@HorseActivityDetailFragment.activityDetail.entries.size > position) {
                                    replaceFragment(EntriesRacesFragment.newInstance(data.track, data.date))
                                } else {
                                    replaceFragment(ResultsRacesFragment.newInstance(data.track, data.date))
                                }
                            }
                            else -> {
                                if (position >= 0 && this@HorseActivityDetailFragment.activityDetail.entries.size > position) {
                                    replaceFragment(EntriesRaceDetailFragment.newInstance(data))
                                } else {
                                    replaceFragment(ResultsRaceDetailFragment.newInstance(data))
                                }
                            }
                        }

                    } else if (data is WorkoutModel) {
                        replaceFragment(WorkoutFragment.newInstance(horse, data))
                    }
                }
            }
        })

        // The button's selected state set here is what onClickFavorite reads to choose between
        // deleting and adding.
        if (horse.isFavorite()) {
            this.addFavoriteTextView?.setCompoundDrawablesWithIntrinsicBounds(null, null, selectedDrawable, null)
            this.addFavoriteTextView?.text = getString(R.string.delete)
            this.addFavoriteButton?.isSelected = true
        } else {
            this.addFavoriteTextView?.setCompoundDrawablesWithIntrinsicBounds(null, null, normalDrawable, null)
            this.addFavoriteTextView?.text = getString(R.string.add)
            this.addFavoriteButton?.isSelected = false
        }
    }

    override fun onClickFavorite() {
        // A selected button means the horse is already a favorite. The user must confirm, and the
        // delete request runs only on Yes.
        if (addFavoriteButton != null && addFavoriteButton!!.isSelected) {
            AlertDialog.Builder(context)
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.msg_delete_fav_horse_confirm)
                    .setNegativeButton("No") { dlg, _ -> dlg.dismiss() }
                    .setPositiveButton("Yes") { dlg, _ ->
                        deleteHorse()
                        dlg.dismiss()
                    }
                    .show()

        } else {
            // Both callbacks below call hideProgressButton and show the label again, whatever the
            // outcome.
            super.onClickFavorite()
            WebServiceAPI.addFavoriteHorse(horse, object : ResponseCallback<Void> {
                override fun onSuccess() {
                    hideProgressButton(addFavoriteButton)
                    addFavoriteTextView?.visibility = View.VISIBLE
                    addFavoriteTextView?.setCompoundDrawablesWithIntrinsicBounds(null, null, selectedDrawable, null)
                    addFavoriteTextView?.text = getString(R.string.delete)
                    addFavoriteButton?.isSelected = true
                    // The shared favorites cache is updated only after the server accepts the
                    // addition.
                    GlobalData.favoriteHorses.add(horse)
                }

                override fun onFailure(error: String) {
                    hideProgressButton(addFavoriteButton)
                    addFavoriteTextView?.visibility = View.VISIBLE
                    this@HorseActivityDetailFragment.showErrorMessage(R.string.msg_failed_to_add_fav_horse)
                }
            })
        }
    }

    private fun deleteHorse() {
        // Runs the same base click handling that the add path runs, before the request is sent.
        super.onClickFavorite()

        WebServiceAPI.deleteFavoriteHorse(horse, object : ResponseCallback<Void> {
            override fun onSuccess() {
                hideProgressButton(addFavoriteButton)
                addFavoriteTextView?.visibility = View.VISIBLE
                addFavoriteTextView?.setCompoundDrawablesWithIntrinsicBounds(null, null, normalDrawable, null)
                addFavoriteTextView?.text = getString(R.string.add)
                addFavoriteButton?.isSelected = false
                val existHorses = GlobalData.favoriteHorses
                // Removes the first cached horse whose referenceNumber equals this horse's.
                existHorses.remove(existHorses.first { it.referenceNumber == this@HorseActivityDetailFragment.horse.referenceNumber })
            }

            override fun onFailure(error: String) {
                hideProgressButton(addFavoriteButton)
                addFavoriteTextView?.visibility = View.VISIBLE
                this@HorseActivityDetailFragment.showErrorMessage(R.string.msg_failed_to_delete_fav_horse)
            }
        })
    }

    override fun getActivityDetail() {
        super.getActivityDetail()
        WebServiceAPI.getHorseActivity(horse, object: ResponseCallback<ActivityModel> {
            override fun onSuccess(data: ActivityModel) {
                isLoading = false
                skeleton?.hide()
                this@HorseActivityDetailFragment.activityDetail = data
                this@HorseActivityDetailFragment.stickyHeaderAdapter.setData(this@HorseActivityDetailFragment.activityDetail)
                //adapter
                val adapterData: MutableList<Any?> = mutableListOf()
                // An empty section gets one null placeholder. Because this changes activityDetail
                // itself, the entries.size used by the click handler counts the placeholder too,
                // which keeps the positions aligned.
                if (this@HorseActivityDetailFragment.activityDetail.entries.isEmpty()) {
                    this@HorseActivityDetailFragment.activityDetail.entries.add(null)
                }
                adapterData.addAll(this@HorseActivityDetailFragment.activityDetail.entries)
                if (this@HorseActivityDetailFragment.activityDetail.results.isEmpty()) {
                    this@HorseActivityDetailFragment.activityDetail.results.add(null)
                }
                adapterData.addAll(this@HorseActivityDetailFragment.activityDetail.results)
                // A null workouts list means there is no workout section at all and its count is
                // 0. An empty list instead gets a placeholder row like the other sections.
                if (this@HorseActivityDetailFragment.activityDetail.workouts != null) {
                    if (this@HorseActivityDetailFragment.activityDetail.workouts!!.isEmpty()) {
                        this@HorseActivityDetailFragment.activityDetail.workouts!!.add(null)
                    }
                    adapterData.addAll(this@HorseActivityDetailFragment.activityDetail.workouts!!)
                }
                this@HorseActivityDetailFragment.itemAdapter.clear()
                // The counts are given in the same order adapterData was built and after padding.
                // For example, 0 entries, 2 results and null workouts give adapterData [null, r1,
                // r2] and setDataCount(1, 2, 0).
                this@HorseActivityDetailFragment.itemAdapter.setDataCount(this@HorseActivityDetailFragment.activityDetail.entries.size,
                        this@HorseActivityDetailFragment.activityDetail.results.size,
                        this@HorseActivityDetailFragment.activityDetail.workouts?.size ?: 0)
                this@HorseActivityDetailFragment.itemAdapter.addAll(adapterData)

            }

            override fun onFailure(error: String) {
                // Failure leaves the previous list and activityDetail unchanged and only ends
                // loading and shows an error.
                this@HorseActivityDetailFragment.isLoading = false
                skeleton?.hide()
                this@HorseActivityDetailFragment.showErrorMessage(R.string.msg_failed_to_get_horse_activity)
            }
        })
    }
}

/*
 * Shows one trainer's activity (entries, results and, when sent, workouts) loaded from the web
 * service, and lets the user add or remove the trainer as a favorite. The trainer comes from
 * newInstance and is kept across recreation as a Gson JSON string in the saved state.
 * getActivityDetail fills activityDetail and the item adapter, and the click listener in
 * initControls reads the entries count from that same activityDetail to decide where a tapped race
 * leads. The favorite button's selected state decides whether a tap adds or removes the trainer.
 * Each request's callbacks update that button and GlobalData.favoriteTrainers.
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
import com.calrovel.android.showErrorMessage
import com.calrovel.android.models.data.ActivityModel
import com.calrovel.android.models.data.RaceModel
import com.calrovel.android.models.data.RacerModel
import com.calrovel.android.views.fragments.bases.BaseActivityDetailFragment
import com.calrovel.android.views.fragments.home.entries.EntriesRaceDetailFragment
import com.calrovel.android.views.fragments.home.entries.EntriesRacesFragment
import com.calrovel.android.views.fragments.home.results.ResultsRaceDetailFragment
import com.calrovel.android.views.fragments.home.results.ResultsRacesFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI

class TrainerActivityDetailFragment : BaseActivityDetailFragment() {
    /**
     * Set by newInstance, and taken back in onCreate when the system recreates the fragment. A fragment
     * created any other way keeps this empty default model.
     */
    private var trainer = RacerModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (turned, or its process restored), it takes back its trainer.
        savedInstanceState?.getString("trainer")?.let { trainer = Gson().fromJson(it, RacerModel::class.java) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one onCreate reads back, or the restored fragment keeps an empty
        // RacerModel.
        outState.putString("trainer", Gson().toJson(trainer))
    }

    override fun initControls() {
        super.initControls()
        subTitleTextView?.text = trainer.fullName()

        // Only RaceModel items react to taps, so null placeholders and any other item type do
        // nothing.
        itemAdapter.setOnItemClickListener { position ->
            when (val data = itemAdapter.getItem(position)) {
                is RaceModel -> {
                    // Positions inside the entries section open entries, anything after opens results
                    when(GlobalData.activityDetailType) {
                        // Track screens open the race list for that track and date, while every
                        // other type opens the single race's detail.
                        ActivityDetailType.BROWSE_TRACKS, ActivityDetailType.FAVORITE_TRACKS -> {
                            // With 2 entries, positions 0 and 1 open entries and position 2 onward
                            // opens results. An empty entries section still holds its null
                            // placeholder, so its size is 1 and the first result is at position 1.
                            if (position !in 0 until activityDetail.entries.size)
                                replaceFragment(ResultsRacesFragment.newInstance(data.track, data.date))
                            else
                                replaceFragment(EntriesRacesFragment.newInstance(data.track, data.date))
                        }
                        else -> {
                            if (position !in 0 until activityDetail.entries.size)
                                replaceFragment(ResultsRaceDetailFragment.newInstance(data))
                            else
                                replaceFragment(EntriesRaceDetailFragment.newInstance(data))
                        }
                    }
                }
            }
        }
        
        // The selected state set here is what onClickFavorite reads to choose between removing and
        // adding.
        if (trainer.isFavorite()) {
            addFavoriteTextView?.setCompoundDrawablesWithIntrinsicBounds(null, null, selectedDrawable, null)
            addFavoriteTextView?.text = getString(R.string.delete)
            addFavoriteButton?.isSelected = true
        }else {
            addFavoriteTextView?.setCompoundDrawablesWithIntrinsicBounds(null, null, normalDrawable, null)
            addFavoriteTextView?.text = getString(R.string.add)
            addFavoriteButton?.isSelected = false
        }
    }

    override fun onClickFavorite() {
        // Removing asks for confirmation first, while adding sends the request at once.
        if (addFavoriteButton?.isSelected == true) {
            AlertDialog.Builder(context)
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.msg_delete_fav_trainer_confirm)
                    .setNegativeButton("No") { di, _ ->
                        di.dismiss()
                    }
                    .setPositiveButton("Yes") { di, _ ->
                        deleteTrainer()
                        di.dismiss()
                    }
                    .show()
        } else {
            // The base handling runs before the request, and both callbacks then call
            // hideProgressButton and make the text view visible again.
            super.onClickFavorite()
            WebServiceAPI.addFavoriteTrainer(trainer, object : ResponseCallback<Void> {
                // This only forwards to the default, and the button change is done in the
                // no-argument onSuccess below.
                override fun onSuccess(data: Void) {
                    super.onSuccess(data)
                }
    
                override fun onSuccess() {
                    hideProgressButton(addFavoriteButton)
                    addFavoriteTextView?.visibility = View.VISIBLE
                    addFavoriteTextView?.setCompoundDrawablesWithIntrinsicBounds(null, null, selectedDrawable, null)
                    addFavoriteTextView?.text = getString(R.string.delete)
                    addFavoriteButton?.isSelected = true
                    // The shared favorite list is changed only after the server accepts the add.
                    GlobalData.favoriteTrainers.add(trainer)
                }
    
                override fun onFailure(error: String) {
                    hideProgressButton(addFavoriteButton)
                    addFavoriteTextView?.visibility = View.VISIBLE
                    showErrorMessage(R.string.msg_failed_to_add_fav_trainer)
                }
            })
        }
    }
    
    /**
     * Reached only from the Yes button of the confirmation dialog.
     */
    private fun deleteTrainer() {
        super.onClickFavorite()
        WebServiceAPI.deleteFavoriteTrainer(trainer, object : ResponseCallback<Void> {
            override fun onSuccess(data: Void) {
                super.onSuccess(data)
            }
    
            override fun onSuccess() {
                hideProgressButton(addFavoriteButton)
                addFavoriteTextView?.visibility = View.VISIBLE
                addFavoriteTextView?.setCompoundDrawablesWithIntrinsicBounds(null, null, normalDrawable, null)
                addFavoriteTextView?.text = getString(R.string.add)
                addFavoriteButton?.isSelected = false
                
                // The match is by identity rather than by object, because a trainer restored from
                // JSON is a new instance. first throws if no stored favorite has that identity.
                GlobalData.favoriteTrainers.remove(GlobalData.favoriteTrainers.first { it.identity == trainer.identity })
            }
    
            override fun onFailure(error: String) {
                hideProgressButton(addFavoriteButton)
                addFavoriteTextView?.visibility = View.VISIBLE
                showErrorMessage(R.string.msg_failed_to_delete_fav_trainer)
            }
        })
    }

    /**
     * On either outcome isLoading is cleared and the skeleton hidden.
     */
    override fun getActivityDetail() {
        super.getActivityDetail()
        WebServiceAPI.getTrainerActivity(trainer, object : ResponseCallback<ActivityModel> {
            override fun onSuccess(data: ActivityModel) {
                isLoading = false
                skeleton?.hide()

                // activityDetail is the same object as data, so the placeholders added below are
                // also counted in the entries size that the click listener reads.
                activityDetail = data
                stickyHeaderAdapter.setData(data)

                // Empty sections get a null placeholder item
                val allData: MutableList<Any?> = mutableListOf()
                // For example, 0 entries, 2 results and null workouts give the list [null, r1, r2]
                // with counts 1, 2 and 0.
                if (data.entries.isEmpty()) data.entries.add(null)
                allData.addAll(data.entries)
                if (data.results.isEmpty()) data.results.add(null)
                allData.addAll(data.results)
                // Null workouts means no workout section at all, and its count becomes 0.
                data.workouts?.let { workouts ->
                    if (workouts.isEmpty()) workouts.add(null)
                    allData.addAll(workouts)
                }
                itemAdapter.clear()
                // The counts include placeholders, so each section's size matches the number of
                // rows added to the adapter.
                itemAdapter.setDataCount(data.entries.size, data.results.size, data.workouts?.size ?: 0)
                itemAdapter.addAll(allData)
            }

            override fun onFailure(error: String) {
                isLoading = false
                skeleton?.hide()
                // The adapter keeps whatever it showed before.
                showErrorMessage(R.string.msg_failed_to_get_trainer_activity)
            }
        })
    }

    companion object {
        fun newInstance(trainer: RacerModel): TrainerActivityDetailFragment {
            val f = TrainerActivityDetailFragment()
            f.trainer = trainer
            return f
        }
    }
}

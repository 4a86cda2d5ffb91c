/*
 * Shows the user's favorite trainers in a searchable list, with delete and detail navigation.
 * initControls builds the adapter, its delete-confirm and click listeners, and a shimmer skeleton.
 * getFavorites then fills the local trainers list, the adapter and the sticky header, and hides
 * the skeleton. searchFavorites filters the local copy by name prefix. deleteTrainer removes a
 * trainer on the server, then from GlobalData, the local list and the adapter. The local list
 * always holds the full fetched set, while the adapter may show only a filtered subset.
 */
package com.calrovel.android.views.fragments.favorites

import android.app.AlertDialog
import android.widget.TextView

import com.ethanhua.skeleton.Skeleton
import com.calrovel.android.ActivityDetailType
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.models.data.FavoriteModel
import com.calrovel.android.models.data.RacerModel
import com.calrovel.android.showErrorMessage
import com.calrovel.android.views.adapters.recyclerview.items.RacerAdapter
import com.calrovel.android.views.fragments.bases.BaseFavoriteFragment
import com.calrovel.android.views.fragments.browse.BrowseTrainersFragment
import com.calrovel.android.views.fragments.common.TrainerActivityDetailFragment
import com.calrovel.android.views.listeners.FavoritesListener
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import java.util.Locale

class FavoriteTrainersFragment : BaseFavoriteFragment() {
    private lateinit var itemAdapter: RacerAdapter
    /**
     * Full set from the last successful fetch. Searches filter this list rather than the adapter,
     * so a wider query can bring back rows that an earlier query hid.
     */
    private val trainers: ArrayList<RacerModel> = ArrayList()

    override fun initControls() {
        super.initControls()

        // Records in shared state that the favorite-trainers screen is active; FavoritesFragment
        // sets it back to NONE.
        GlobalData.activityDetailType = ActivityDetailType.FAVORITE_TRAINERS

        rootView?.findViewById<TextView>(R.id.titleTextView)?.let {
            it.text = getString(R.string.trainers)
        }

        itemAdapter = RacerAdapter(context, true, object: FavoritesListener {
            override fun onClickDeleteFavoriteItem(position: Int) {
                // Deletion needs confirmation: only the Yes button calls deleteTrainer with the
                // position tapped, and No just closes the dialog.
                AlertDialog.Builder(context)
                        .setTitle(R.string.app_name)
                        .setMessage(R.string.msg_delete_fav_trainer_confirm)
                        .setNegativeButton("No") { dialog, which ->
                            dialog.dismiss()
                        }
                        .setPositiveButton("Yes") { dialog, which ->
                            deleteTrainer(position)
                            dialog.dismiss()
                        }
                        .show()
            }
        })

        itemAdapter.setOnItemClickListener(object: RecyclerArrayAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val trainer = itemAdapter.getItem(position)
                // The adapter item is cast to RacerModel and handed to the detail screen, which
                // replaces this fragment.
                this@FavoriteTrainersFragment.replaceFragment(TrainerActivityDetailFragment.newInstance(trainer as RacerModel))
            }
        })

        recyclerView?.adapter = itemAdapter

        // Placeholder of 30 shimmering skeleton_item_horse rows (1200 ms sweep at 20 degrees)
        // stays visible until getFavorites hides it on either success or failure.
        skeleton = Skeleton.bind(recyclerView?.recyclerView)
                .adapter(itemAdapter)
                .load(R.layout.skeleton_item_horse)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .count(30)
                .show()
    }

    override fun searchFavorites(query: String) {
        super.searchFavorites(query)

        // Case-insensitive prefix match on the full name in the default locale. For example, "jo"
        // matches "John Smith" but not "Mary Jones", and an empty query matches every trainer.
        val searchResult = trainers.filter {
            it.fullName().lowercase(Locale.getDefault()).startsWith(query.lowercase(Locale.getDefault()))
        }

        // Header labels come from the same filtered list so they stay aligned with the rows below.
        stickyHeaderAdapter.setData(searchResult.map { it.fullName() })
        itemAdapter.clear()
        itemAdapter.addAll(searchResult)
    }

    override fun onClickSearch() {
        super.onClickSearch()
        // The search action opens the trainer browse screen instead of filtering this list.
        this.replaceFragment(BrowseTrainersFragment())
    }

    override fun getFavorites() {
        super.getFavorites()

        WebServiceAPI.getFavorites(object : ResponseCallback<FavoriteModel> {
            override fun onSuccess(data: FavoriteModel) {
                // Both callbacks clear the loading flag and hide the skeleton, so a failed request
                // does not leave the placeholder showing.
                isLoading = false
                skeleton?.hide()

                // Clearing before adding replaces the set, so repeated fetches do not duplicate
                // entries. The adapter is refilled with every trainer, which drops any active
                // search filter.
                trainers.clear()
                trainers.addAll(data.trainers)
                stickyHeaderAdapter.setData(trainers.map { it.fullName() })
                itemAdapter.clear()
                itemAdapter.addAll(trainers)
                GlobalData.favoriteTrainers = data.trainers
            }

            override fun onFailure(error: String) {
                isLoading = false
                skeleton?.hide()
                this@FavoriteTrainersFragment.showErrorMessage(R.string.msg_failed_to_get_favorite_trainers)
            }
        })
    }

    fun deleteTrainer(position: Int) {
        // The trainer is captured now and later matched by identity, because rows may shift before
        // the server responds.
        val trainer = itemAdapter.getItem(position)

        WebServiceAPI.deleteFavoriteTrainer(trainer, object: ResponseCallback<Void> {
            override fun onSuccess() {
                // Drop the trainer from the global favorites, the local list and the adapter
                GlobalData.favoriteTrainers.remove(GlobalData.favoriteTrainers.first { it.identity == trainer.identity })
                trainers.remove(trainers.first { it.identity == trainer.identity })
                // Looked up by identity instead of reusing the position. An index of -1 means the
                // current filter hides this trainer, so there is no row to remove.
                val shownIndex = itemAdapter.allData.indexOfFirst { it.identity == trainer.identity }
                if (shownIndex >= 0) itemAdapter.remove(shownIndex)
                val newTrainers = itemAdapter.allData
                // The header is rebuilt from the rows still shown, which keeps it consistent with
                // the active filter.
                stickyHeaderAdapter.setData(newTrainers.map { it.fullName() })
            }

            override fun onFailure(error: String) {
                // On failure nothing is removed locally, so the list still matches the server.
                this@FavoriteTrainersFragment.showErrorMessage(R.string.msg_failed_to_delete_fav_trainer)
            }
        })
    }

}

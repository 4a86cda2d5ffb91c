/*
 * Shows the user's favorite horses as a list that is loaded from the web service, filtered by name
 * prefix and trimmed when a favorite is deleted. getFavorites fills the horses list as the full
 * copy, searchFavorites rebuilds the adapter from a filtered view of it, and deleteHorse removes a
 * confirmed deletion from GlobalData, the full copy and the shown rows. The sticky header adapter
 * is always given the names of the rows being shown, in the same order. initControls must run
 * before the other methods, because itemAdapter is set there.
 */
package com.calrovel.android.views.fragments.favorites

import android.widget.TextView

import com.ethanhua.skeleton.Skeleton
import com.calrovel.android.ActivityDetailType
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.models.data.FavoriteModel
import com.calrovel.android.models.data.HorseModel
import com.calrovel.android.showErrorMessage
import com.calrovel.android.views.adapters.recyclerview.items.HorseAdapter
import com.calrovel.android.views.fragments.bases.BaseFavoriteFragment
import com.calrovel.android.views.fragments.browse.BrowseHorsesFragment
import com.calrovel.android.views.fragments.common.HorseActivityDetailFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI

import java.util.Locale

class FavoriteHorsesFragment : BaseFavoriteFragment() {
    /**
     * Full list from the last successful fetch; searches filter from it, so the adapter may show
     * only a subset.
     */
    private val horses = ArrayList<HorseModel>()
    private lateinit var itemAdapter: HorseAdapter

    override fun initControls() {
        super.initControls()

        GlobalData.activityDetailType = ActivityDetailType.FAVORITE_HORSES

        rootView?.let {
            val titleTV = it.findViewById<TextView>(R.id.titleTextView)
            titleTV?.text = getString(R.string.horses)
        }

        // Delete clicks reach FavoriteHorsesListener, which confirms and then calls back into
        // deleteHorse.
        itemAdapter = HorseAdapter(context, true, FavoriteHorsesListener(this))
        itemAdapter.setOnItemClickListener {
            replaceFragment(HorseActivityDetailFragment.newInstance(itemAdapter.getItem(it)))
        }
        recyclerView?.adapter = itemAdapter

        // Twenty shimmering placeholder rows stay on screen until the getFavorites callback hides
        // them on success or failure.
        skeleton = Skeleton.bind(recyclerView?.recyclerView)
            .adapter(itemAdapter)
            .load(R.layout.skeleton_item_horse)
            .shimmer(true)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(20)
            .show()
    }

    override fun searchFavorites(query: String) {
        super.searchFavorites(query)

        // Case-insensitive prefix match in the default locale: "sea" matches "Seabiscuit" but not
        // "Blue Sea", and an empty query matches every horse.
        val filteredList = horses.filter {
            it.name.lowercase(Locale.getDefault())
                .startsWith(query.lowercase(Locale.getDefault()))
        }
        stickyHeaderAdapter.setData(filteredList.map { it.name })

        itemAdapter.run {
            clear()
            addAll(filteredList)
        }
    }

    override fun onClickSearch() {
        super.onClickSearch()

        replaceFragment(BrowseHorsesFragment())
    }

    override fun getFavorites() {
        super.getFavorites()

        WebServiceAPI.getFavorites(object: ResponseCallback<FavoriteModel> {
            override fun onSuccess(data: FavoriteModel) {
                isLoading = false
                skeleton?.hide()

                // Clearing first means a repeated fetch replaces the list instead of adding
                // duplicates.
                horses.clear()
                horses.addAll(data.horses)

                stickyHeaderAdapter.setData(horses.map { it.name })

                itemAdapter.run {
                    clear()
                    addAll(horses)
                }

                // GlobalData gets the response list itself, while horses holds a separate copy, so
                // deleteHorse has to update both.
                GlobalData.favoriteHorses = data.horses
            }

            override fun onFailure(error: String) {
                // Loading is cleared on failure too, so the placeholder rows do not stay on
                // screen.
                isLoading = false
                skeleton?.hide()

                this@FavoriteHorsesFragment.showErrorMessage(R.string.msg_failed_to_get_favorite_horses)
            }
        })
    }

    fun deleteHorse(position: Int) {
        // The position refers to the shown and possibly filtered rows, so the horse is taken from
        // the adapter, not from horses.
        val filteredHorse = itemAdapter.getItem(position)

        WebServiceAPI.deleteFavoriteHorse(filteredHorse, object: ResponseCallback<Void> {
            override fun onSuccess() {
                // Entries are matched by referenceNumber, because the global, full and shown lists
                // can differ in order and length.
                val item = GlobalData.favoriteHorses.first {
                    it.referenceNumber == filteredHorse.referenceNumber
                }
                GlobalData.favoriteHorses.remove(item)

                val foundItem = horses.first {
                    it.referenceNumber == filteredHorse.referenceNumber
                }
                horses.remove(foundItem)

                // The index is looked up again instead of reusing position, and nothing is removed
                // if the horse is no longer shown.
                val shownIndex = itemAdapter.allData.indexOfFirst {
                    it.referenceNumber == filteredHorse.referenceNumber
                }
                if (shownIndex >= 0) itemAdapter.remove(shownIndex)

                // Headers are rebuilt from the shown rows, so the current filter stays in effect.
                stickyHeaderAdapter.setData(itemAdapter.allData.map { horse ->
                    horse.name
                })
            }

            override fun onFailure(error: String) {
                this@FavoriteHorsesFragment.showErrorMessage(R.string.msg_failed_to_delete_fav_horse)
            }
        })
    }
}

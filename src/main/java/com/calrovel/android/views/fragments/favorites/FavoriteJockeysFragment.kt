/*
 * Shows the user's favorite jockeys in a list with a sticky name header, loaded from the web
 * service, with name filtering and delete-on-confirm. The `jockeys` field holds the full fetched
 * set, while `itemAdapter` holds only the rows currently shown, which may be filtered.
 * `GlobalData.favoriteJockeys` is kept in step on fetch and delete. `initControls` must run before
 * `searchFavorites`, `getFavorites` or a delete, because they all use the lateinit `itemAdapter`.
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
import com.calrovel.android.views.fragments.browse.BrowseJockeysFragment
import com.calrovel.android.views.fragments.common.JockeyActivityDetailFragment
import com.calrovel.android.views.listeners.FavoritesListener
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import java.util.Locale

class FavoriteJockeysFragment : BaseFavoriteFragment() {
    private lateinit var itemAdapter: RacerAdapter
    /**
     * Unfiltered source list: searches filter from it and deletions remove from it, so clearing a
     * search can restore every row.
     */
    private val jockeys = arrayListOf<RacerModel>()

    override fun initControls() {
        super.initControls()

        // Records favorite jockeys as the current detail context in shared global state.
        GlobalData.activityDetailType = ActivityDetailType.FAVORITE_JOCKEYS

        // Title
        this.rootView?.let { rootView ->
            rootView.findViewById<TextView>(R.id.titleTextView)?.let { textView ->
                textView.text = this.getString(R.string.jockeys)
            }
        }

        // List
        this.itemAdapter = RacerAdapter(this.context, true, object : FavoritesListener {
            // `position` is the row's index in the adapter at tap time; nothing is deleted unless
            // the user taps Yes.
            override fun onClickDeleteFavoriteItem(position: Int) {
                AlertDialog.Builder(this@FavoriteJockeysFragment.context)
                        .setTitle(R.string.app_name)
                        .setMessage(R.string.msg_delete_fav_jockey_confirm)
                        .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
                        .setPositiveButton("Yes") { dialog, _ ->
                            deleteJockey(position)
                            dialog.dismiss()
                        }
                        .show()
            }
        })

        this.itemAdapter.setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // `getItem` reads from the adapter's shown data, so a filtered list still opens
                // the tapped jockey.
                replaceFragment(JockeyActivityDetailFragment.newInstance(itemAdapter.getItem(position)))
            }
        })
        this.recyclerView?.adapter = this.itemAdapter

        // Shows 30 shimmering placeholder rows until a success or failure callback in
        // `getFavorites` hides them.
        this.skeleton = Skeleton.bind(recyclerView?.recyclerView)
                .adapter(this.itemAdapter)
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
        // Matches case-insensitively at the start of the full name, so "jo" keeps "John Smith" but
        // not "Tom Jones"; an empty query keeps every jockey.
        val filteredJockeys = jockeys.filter {
            it.fullName().lowercase(Locale.getDefault()).startsWith(query.lowercase(Locale.getDefault()))
        }
        // The header and the rows are both rebuilt from the same filtered list, so they stay
        // aligned.
        this.stickyHeaderAdapter.setData(filteredJockeys.map { it.fullName() })
        this.itemAdapter.clear()
        this.itemAdapter.addAll(filteredJockeys)
    }

    override fun onClickSearch() {
        super.onClickSearch()
        replaceFragment(BrowseJockeysFragment())
    }


    override fun getFavorites() {
        super.getFavorites()
        WebServiceAPI.getFavorites(object : ResponseCallback<FavoriteModel> {
            override fun onSuccess(data: FavoriteModel) {
                isLoading = false
                this@FavoriteJockeysFragment.skeleton?.hide()
                // The list is replaced rather than appended to, so a repeated fetch adds no
                // duplicates; the adapter then shows every jockey, which drops any earlier filter.
                jockeys.clear()
                jockeys.addAll(data.jockeys)
                this@FavoriteJockeysFragment.stickyHeaderAdapter.setData(jockeys.map { it.fullName() })
                itemAdapter.clear()
                itemAdapter.addAll(jockeys)
                GlobalData.favoriteJockeys = data.jockeys
            }

            // On failure, the lists already shown are left unchanged.
            override fun onFailure(error: String) {
                isLoading = false
                this@FavoriteJockeysFragment.skeleton?.hide()
                this@FavoriteJockeysFragment.showErrorMessage(R.string.msg_failed_to_get_favorite_jockeys)
            }
        })
    }


    private fun deleteJockey(position: Int) {
        // The jockey is read before the async call, so the callback matches it by identity rather
        // than by a position that may have shifted.
        val jockey = itemAdapter.getItem(position)
        WebServiceAPI.deleteFavoriteJockey(jockey, object : ResponseCallback<Void> {
            override fun onSuccess() {
                val foundFavoriteJockey = GlobalData.favoriteJockeys.first { it.identity == jockey.identity }
                GlobalData.favoriteJockeys.remove(foundFavoriteJockey)

                // Update display favorite jockeys
                val jockey = jockeys.first { it.identity == jockey.identity }
                jockeys.remove(jockey)
                // The row is found again, as the adapter may have been filtered since the tap
                val shownIndex = itemAdapter.allData.indexOfFirst { it.identity == jockey.identity }
                // A jockey hidden by the current filter gives -1, so no row is removed.
                if (shownIndex >= 0) itemAdapter.remove(shownIndex)

                // Update sticky header
                this@FavoriteJockeysFragment.stickyHeaderAdapter.setData(itemAdapter.allData.map { it.fullName() })
            }

            // On failure, nothing is removed from the local lists or the global set.
            override fun onFailure(error: String) {
                this@FavoriteJockeysFragment.showErrorMessage(R.string.msg_failed_to_delete_fav_jockey)
            }
        })
    }
}

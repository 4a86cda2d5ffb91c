package com.calrovel.android.views.fragments.favorites

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.TextView

import com.ethanhua.skeleton.Skeleton
import com.calrovel.android.ActivityDetailType
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.models.data.FavoriteModel
import com.calrovel.android.models.data.TrackModel
import com.calrovel.android.showErrorMessage
import com.calrovel.android.views.adapters.recyclerview.items.TrackAdapter
import com.calrovel.android.views.fragments.bases.BaseFavoriteFragment
import com.calrovel.android.views.fragments.browse.BrowseTracksFragment
import com.calrovel.android.views.fragments.common.TrackActivityDetailFragment
import com.calrovel.android.views.listeners.FavoritesListener
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

import java.util.Locale

/**
 * The favorite tracks fragment
 */
class FavoriteTracksFragment : BaseFavoriteFragment()
{
    // Array of tracks displayed in the recyclerview
    private val tracks: ArrayList<TrackModel> = ArrayList()

    // TrackAdapter for the recyclerview
    private lateinit var itemAdapter: TrackAdapter

    // set up recycler view and set the page title for favorite tracks
    override fun initControls() {
        super.initControls()

        GlobalData.activityDetailType = ActivityDetailType.FAVORITE_TRACKS

        rootView?.findViewById<TextView>(R.id.titleTextView)?.text = getString(R.string.race_tracks)

        // make adapter to display each track listed in recyclerview
        itemAdapter = TrackAdapter(context, true, object : FavoritesListener {
            override fun onClickDeleteFavoriteItem(position: Int) {
                val builder = AlertDialog.Builder(context)
                        .setTitle(R.string.app_name)
                        .setMessage(R.string.msg_delete_fav_track_confirm)
                builder.setNegativeButton("No",{dialogInterface: DialogInterface, i: Int ->
                            dialogInterface.dismiss()
                        })
                builder.setPositiveButton("Yes",{dialogInterface: DialogInterface, i: Int ->
                    deleteTrack(position)
                    dialogInterface.dismiss()
                })
                builder.show()
            }
        })
        itemAdapter.setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener
        {
            override fun onItemClick(i: Int) {
                // The item is read from the adapter, so a filtered position maps to the track
                // actually shown.
                replaceFragment(TrackActivityDetailFragment.newInstance(itemAdapter.getItem(i)))
            }
        })
        recyclerView?.adapter = itemAdapter

        // Twenty shimmer rows are shown until hide(), which gives the list back to itemAdapter.
        skeleton = Skeleton.bind(recyclerView?.recyclerView)
                .load(R.layout.skeleton_item_track)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .count(20)
                .adapter(itemAdapter)
                .show()
    }

    /**
     * Search the favorite tracks for the search query
     * 1. Cycles thru each of the tracks
     * 2. Tests them to see if it starts with letters in search query
     * 3. Adds the tracks that passed to an array
     * 4. Sets the adapter to display the array
     *
     * @param query search query
     */
    override fun searchFavorites(query: String) {
        super.searchFavorites(query)

        // get the tracks that start with the query
        val queryTracks = tracks.filter { it.name.lowercase(Locale.getDefault()).startsWith(query.lowercase(Locale.getDefault())) }
        stickyHeaderAdapter.setData(queryTracks.map { it.name })
        itemAdapter.clear()
        itemAdapter.addAll(queryTracks)
    }

    /**
     * When the user taps on the search icon in the search bar
     * take them to the tracks browser
     */
    override fun onClickSearch() {
        super.onClickSearch()

        replaceFragment(BrowseTracksFragment())
    }

    /**
     * Using the webservice api, retrieve the favorites for the user
     * 1. Clear the favorite tracks in memory
     * 2. Add the retrieved tracks to the favorites
     * 3. Set the tracks to be displayed
     * 4. Set the adapter with the tracks
     * 5. Cache the favorite tracks in global data
     */
    override fun getFavorites() {
        super.getFavorites()

        // get the favorites using the api service
        WebServiceAPI.getFavorites(object : ResponseCallback<FavoriteModel>{
            override fun onSuccess(data: FavoriteModel) {
                // Both callbacks reset loading and hide the skeleton, so the placeholder rows
                // never stay up after a request ends.
                isLoading = false
                skeleton?.hide()

                // Clearing first keeps repeated refreshes from duplicating entries.
                tracks.clear()
                tracks.addAll(data.tracks)

                stickyHeaderAdapter.setData(tracks.map { it.name })
                itemAdapter.clear()
                itemAdapter.addAll(tracks)

                GlobalData.favoriteTracks = data.tracks
            }

            override fun onFailure(error: String) {
                isLoading = false
                skeleton?.hide()

                this@FavoriteTracksFragment.showErrorMessage(R.string.msg_failed_to_get_favorite_tracks)
            }
        })
    }

    /**
     * Remove the track from the favorites
     * 1. Get the track thru adapter
     * 2. Request the api service to delete the favorite track
     * 3. Remove the track from the array and the versions in global data
     * 4. Update the adapter
     */
    fun deleteTrack(position: Int) {
        val track = itemAdapter.getItem(position)

        WebServiceAPI.deleteFavoriteTrack(track, object : ResponseCallback<Void>{
            override fun onSuccess() {
                // remove favorite from global data
                val gTrack = GlobalData.favoriteTracks.first { it.identity == track.identity }
                GlobalData.favoriteTracks.remove(gTrack)

                // remove favorite from the tracks array
                val lTrack = tracks.first { it.identity == track.identity }
                tracks.remove(lTrack)
                // remove favorite track and repopulate the adapter
                val shownIndex = itemAdapter.allData.indexOfFirst { it.identity == track.identity }
                if (shownIndex >= 0) itemAdapter.remove(shownIndex)
                // Headers are rebuilt from the adapter's remaining items so they match what is
                // shown, not the full list.
                stickyHeaderAdapter.setData(itemAdapter.allData.map { it.name })
            }

            override fun onFailure(error: String) {
                this@FavoriteTracksFragment.showErrorMessage(R.string.msg_failed_to_delete_fav_track)
            }
        })
    }
}

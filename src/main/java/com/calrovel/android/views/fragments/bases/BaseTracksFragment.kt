/*
 * Hosts a scrollable list of tracks under a title bar that can swap for a search bar, with sticky
 * index headers, a shimmering placeholder and pull-to-refresh. The view is built once in
 * onCreateView, where initControls wires the views, search listener and list, and loadTracks then
 * runs. Subclasses override loadTracks to fill tracks, and onClickTrackItem to react to taps.
 * Search text is filtered against tracks into both adapters, and isLoading is shared by loadTracks
 * and the refresh listener.
 */
package com.calrovel.android.views.fragments.bases

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.calrovel.android.hideKeyboard
import com.calrovel.android.R
import com.calrovel.android.models.data.TrackModel
import com.calrovel.android.views.adapters.recyclerview.headers.IndexStickyHeaderAdapter
import com.calrovel.android.views.adapters.recyclerview.items.TrackAdapter
import com.calrovel.android.views.fragments.BaseFragment
import com.jude.easyrecyclerview.EasyRecyclerView
import com.jude.easyrecyclerview.decoration.StickyHeaderDecoration

import java.util.ArrayList
import java.util.Locale

open class BaseTracksFragment : BaseFragment() {

    /**
     * True hides the back arrow; false shows it. The value survives recreation through the
     * saved-state bundle.
     */
    var fromTab = true
    /**
     * Set to true by loadTracks. Nothing in this class sets it back to false.
     */
    var isLoading = false
    private var isSearchMode = false
    /**
     * Master list that searches filter from; searching never changes it.
     */
    val tracks = ArrayList<TrackModel>()

    var skeleton: SkeletonScreen? = null
    private var backImageView: ImageView? = null
    var titleTextView: TextView? = null
    private var titleContainer: ConstraintLayout? = null
    var searchView: SearchView? = null
    private var searchContainer: ConstraintLayout? = null
    private var recyclerView: EasyRecyclerView? = null

    lateinit var itemAdapter: TrackAdapter
    lateinit var stickyHeaderAdapter: IndexStickyHeaderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (turned, or its process restored), it keeps its place, tab or pushed.
        savedInstanceState?.let { fromTab = it.getBoolean("fromTab", fromTab) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back under the same key in onCreate.
        outState.putBoolean("fromTab", fromTab)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A kept rootView is returned as is, so inflating, wiring and the first load happen only
        // while rootView is null.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_base_tracks, container, false)
            initControls()
            // Runs after initControls so that overrides find the adapters and skeleton already
            // built.
            loadTracks()
        }
        return rootView
    }

    override fun initControls() {
        super.initControls()

        backImageView = rootView?.findViewById(R.id.backImageView)
        titleContainer = rootView?.findViewById(R.id.titleContainer)
        titleTextView = rootView?.findViewById(R.id.titleTextView)
        searchContainer = rootView?.findViewById(R.id.searchContainer)
        searchView = rootView?.findViewById(R.id.searchView)
        recyclerView = rootView?.findViewById(R.id.recyclerView)

        backImageView?.visibility = if (fromTab) View.GONE else View.VISIBLE
        initSearchView()
        initRecyclerView()
        titleContainer?.visibility = View.VISIBLE
        searchContainer?.visibility = View.GONE

        rootView?.findViewById<ImageView>(R.id.searchImageView)?.setOnClickListener {
            setSearchMode(true)
        }

        rootView?.findViewById<Button>(R.id.cancelButton)?.setOnClickListener {
            setSearchMode(false)
        }
    }

    private fun initSearchView() {
        // Style the platform SearchView's internal text field and close button
        searchView?.apply {
            val txtSearch: AutoCompleteTextView = findViewById(context.resources.getIdentifier("android:id/search_src_text", null, null))
            txtSearch.setTextColor(Color.WHITE)
            txtSearch.setHintTextColor(Color.parseColor("#838a97"))
            val closeButtonImage: ImageView = findViewById(context.resources.getIdentifier("android:id/search_close_btn", null, null))
            closeButtonImage.setColorFilter(Color.WHITE)
        }
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Both submitting and every text change refilter. A null query becomes "", which
                // matches every track because any name starts with the empty string.
                searchTracks(query ?: "")
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchTracks(newText ?: "")
                return true
            }
        })
    }

    private fun setSearchMode(searchMode: Boolean) {
        isSearchMode = searchMode
        if (isSearchMode) {
            titleContainer?.visibility = View.GONE
            searchContainer?.visibility = View.VISIBLE
            // Disabled so a pull cannot start loadTracks while filtered results are shown.
            recyclerView?.swipeToRefresh?.isEnabled = false
        } else {
            hideKeyboard()
            titleContainer?.visibility = View.VISIBLE
            searchContainer?.visibility = View.GONE
            // Clearing the text fires onQueryTextChange with "", which restores the full list in
            // both adapters.
            searchView?.setQuery("", false)
            recyclerView?.swipeToRefresh?.isEnabled = true
        }
    }

    open fun initRecyclerView() {
        itemAdapter = TrackAdapter(context).apply {
            setOnItemClickListener { position ->
                searchView?.clearFocus()
                // The position indexes the adapter's current, possibly filtered, rows, which may
                // not be the same index in tracks.
                onClickTrackItem(position)
            }
        }
        // Built from the names in tracks when this runs, which is before loadTracks in
        // onCreateView.
        stickyHeaderAdapter = IndexStickyHeaderAdapter(context, tracks.map { it.name })
        recyclerView?.apply {
            setLayoutManager(LinearLayoutManager(activity))
            setRefreshListener {
                // While a load runs, a pull only stops the spinner instead of starting a second
                // load.
                if (isLoading) {
                    setRefreshing(false)
                } else {
                    loadTracks()
                }
            }
            addItemDecoration(StickyHeaderDecoration(stickyHeaderAdapter).apply {
                setIncludeHeader(false)
            })
            adapter = itemAdapter
        }

        // Shows 10 shimmering placeholder rows in place of itemAdapter, using the skeleton item
        // layout, until the skeleton is hidden.
        skeleton = Skeleton.bind(recyclerView?.recyclerView)
            .adapter(itemAdapter)
            .load(R.layout.skeleton_item_track)
            .shimmer(true)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(10)
            .show()
    }

    private fun searchTracks(filter: String) {
        // Case-insensitive prefix match in the default locale: the filter "ro" keeps "Rock Song"
        // but drops "Hard Rock".
        val filteredTracks = tracks.filter {
            it.name.lowercase(Locale.getDefault()).startsWith(filter.lowercase(Locale.getDefault()))
        }
        // Headers and rows are fed from the same filtered list, so index headers stay aligned with
        // the rows below them.
        stickyHeaderAdapter.setData(filteredTracks.map { it.name })
        itemAdapter.clear()
        itemAdapter.addAll(filteredTracks)
    }

    // Subclasses do the actual loading; this only guards against overlapping loads
    open fun loadTracks() {
        // A call made while the flag is set returns without changing anything.
        if (isLoading) {
            return
        }
        isLoading = true
    }

    /**
     * No-op hook for subclasses.
     */
    open fun onClickTrackItem(position: Int) {}
}

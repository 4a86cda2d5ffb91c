/*
 * Fetches today's changes from WebServiceAPI and shows them as a list with sticky index headers, a
 * loading skeleton, pull-to-refresh and a case-insensitive filter by name. onCreateView inflates
 * the layout, calls initControls, which builds both adapters, and then starts the first fetch. The
 * full result stays in changes. Searching only refills the adapters from a filtered copy, and a
 * fresh result is filtered again if search mode is on. isLoading blocks overlapping requests and
 * is cleared in both callbacks.
 */
package com.calrovel.android.views.fragments.home.today

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.calrovel.android.R
import com.calrovel.android.formattedString
import com.calrovel.android.hideKeyboard
import com.calrovel.android.models.data.TodayChangeModel
import com.calrovel.android.showErrorMessage
import com.calrovel.android.utils.ResourceUtil
import com.calrovel.android.views.adapters.recyclerview.headers.IndexStickyHeaderAdapter
import com.calrovel.android.views.adapters.recyclerview.items.TodayChangeAdapter
import com.calrovel.android.views.fragments.BaseFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI
import com.jude.easyrecyclerview.EasyRecyclerView
import com.jude.easyrecyclerview.decoration.DividerDecoration
import com.jude.easyrecyclerview.decoration.StickyHeaderDecoration
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class TodayChangesFragment : BaseFragment() {

    // member variables
    private val changes = ArrayList<TodayChangeModel>()
    /**
     * Set only in initRecyclerView, so searchChanges and the fetch callbacks must not run before
     * initControls has finished.
     */
    private lateinit var stickyHeaderAdapter: IndexStickyHeaderAdapter
    private lateinit var itemAdapter: TodayChangeAdapter
    private var skeleton: SkeletonScreen? = null
    /**
     * Recomputed at the start of each fetch and passed to the detail screen, so a detail opened
     * later uses the date of the last request, not the date at the time of the click.
     */
    private var today: String = Date().formattedString("yyyy-MM-dd")
    private var isLoading = false

    // views
    private var titleContainer: ConstraintLayout? = null
    private var searchContainer: ConstraintLayout? = null
    private var searchView: SearchView? = null
    private var recyclerView: EasyRecyclerView? = null

    /**
     * Search mode disables pull-to-refresh. Leaving it clears the query with setQuery, which fires
     * onQueryTextChange with an empty string, and that restores the full list through
     * searchChanges.
     */
    private var isSearchMode = false
        set(value) {
            field = value
            if (value) {
                titleContainer?.visibility = View.GONE
                searchContainer?.visibility = View.VISIBLE
                recyclerView?.swipeToRefresh?.isEnabled = false
            } else {
                hideKeyboard()
                titleContainer?.visibility = View.VISIBLE
                searchContainer?.visibility = View.GONE
                searchView?.setQuery("", false)
                recyclerView?.swipeToRefresh?.isEnabled = true

            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is kept across view recreation, so the layout, listeners and first
        // fetch are set up only once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_today_changes, container, false)
            initControls()
            getTodayChanges()
        }
        return rootView
    }

    override fun initControls() {
        super.initControls()

        titleContainer = rootView?.findViewById(R.id.titleContainer)
        searchContainer = rootView?.findViewById(R.id.searchContainer)
        searchView = rootView?.findViewById(R.id.searchView)
        recyclerView = rootView?.findViewById(R.id.recyclerView)

        // search view
        initSearchView()

        // recycler view
        initRecyclerView()

        // show the title, hide the search bar
        titleContainer?.visibility = View.VISIBLE
        searchContainer?.visibility = View.GONE

        // search
        rootView?.findViewById<ImageView>(R.id.searchImageView)?.setOnClickListener {
            onClickSearch()
        }

        // cancel
        rootView?.findViewById<Button>(R.id.cancelButton)?.setOnClickListener {
            onClickCancel()
        }
    }

    private fun initSearchView() {
        searchView?.let {
            // Finds the text field and close button inside SearchView by their framework resource
            // names so they can be recoloured for the dark bar.
            val searchEditText = it.findViewById<View>(it.context.resources.getIdentifier("android:id/search_src_text", null, null)) as AutoCompleteTextView
            searchEditText.setTextColor(Color.WHITE)
            searchEditText.setHintTextColor(Color.parseColor("#838a97"))

            val search = it.findViewById<ImageView>(it.context.resources.getIdentifier("android:id/search_close_btn", null, null))
            search.setColorFilter(Color.WHITE)
        }

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Both submit and every text change run the same filter, so the list narrows as
                // the user types.
                searchChanges(query ?: "")
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchChanges(newText ?: "")
                return true
            }

        })
    }

    private fun initRecyclerView() {
        itemAdapter = TodayChangeAdapter(context).apply {
            setOnItemClickListener { position ->
                searchView?.clearFocus()
                // getItem reads from the adapter, which holds the filtered list, so the position
                // points to the visible item even while a search is active.
                replaceFragment(TodayChangeDetailFragment.newInstance(itemAdapter.getItem(position), today))
            }
        }
        // changes is still empty here, so the header adapter starts with no names and is filled
        // when the first fetch succeeds.
        stickyHeaderAdapter = IndexStickyHeaderAdapter(context, changes.map { it.name })

        recyclerView?.apply {
            setLayoutManager(LinearLayoutManager(activity))
            // Pulling down fetches again unless a request is still in flight.
            setRefreshListener {
                // getTodayChanges would return early during a request and leave the spinner
                // running, so the spinner is stopped directly instead.
                if (isLoading) {
                    setRefreshing(false)
                } else {
                    getTodayChanges()
                }
            }
            addItemDecoration(StickyHeaderDecoration(stickyHeaderAdapter).apply {
                setIncludeHeader(false)
            })
            addItemDecoration(
                DividerDecoration(
                    ResourceUtil.getColor(R.color.color_993C3C43_1E2F4F),
                    ResourceUtil.dpToPx(1),
                    ResourceUtil.dpToPx(16),
                    0
                ).apply {
                    setDrawLastItem(false)
                    setDrawHeaderFooter(false)
                })
            adapter = itemAdapter
        }

        // Shows ten shimmering placeholder rows over itemAdapter until either fetch callback calls
        // hide.
        skeleton =
            Skeleton.bind(recyclerView?.recyclerView)
                .adapter(itemAdapter)
                .load(R.layout.skeleton_item_track)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .count(10)
                .show()
    }

    private fun onClickSearch() {
        isSearchMode = true
    }

    private fun onClickCancel() {
        isSearchMode = false
    }

    private fun searchChanges(query: String) {
        // search
        val filteredChanges = changes.filter { it.name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) }

        // adapters
        stickyHeaderAdapter.setData(filteredChanges.map { it.name })
        itemAdapter.clear()
        itemAdapter.addAll(filteredChanges)
    }

    private fun getTodayChanges() {
        // A second call during a request is dropped. No request is queued.
        if (isLoading) return

        isLoading = true

        // The date is recomputed on each fetch, so a refresh after midnight asks for the new day.
        today = Date().formattedString("yyyy-MM-dd")
        WebServiceAPI.getTodayChanges(today, object : ResponseCallback<List<TodayChangeModel>> {
            override fun onSuccess(data: List<TodayChangeModel>) {
                isLoading = false
                skeleton?.hide()
                changes.clear()
                changes.addAll(data)
                stickyHeaderAdapter.setData(changes.map { it.name })
                itemAdapter.clear()
                itemAdapter.addAll(changes)
                // If the user entered search mode while the request was running, the current query
                // is applied again so the new data is not shown unfiltered under a filled-in
                // search bar.
                if (isSearchMode) searchChanges(searchView?.query?.toString() ?: "")
            }

            // On failure the previous changes and adapter contents are left as they were. Only the
            // loading state, skeleton and spinner are reset before the error is shown.
            override fun onFailure(error: String) {
                isLoading = false
                skeleton?.hide()
                recyclerView?.setRefreshing(false)
                this@TodayChangesFragment.showErrorMessage(error)
            }
        })
    }

}

/*
 * Shows the glossary terms fetched from the web service as a list with a sticky index header,
 * dividers, pull-to-refresh and a live text filter, and opens a detail fragment for a tapped term.
 * The unfiltered terms live in glossaries, and each update hands the same list, full or filtered,
 * to both the sticky header adapter and the item adapter. Search mode swaps the title bar for the
 * search bar and turns pull-to-refresh off, and cancelling restores both. A skeleton placeholder
 * covers the list until the first response arrives, and isLoading keeps fetches from overlapping.
 */
package com.calrovel.android.views.fragments.settings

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.calrovel.android.R
import com.calrovel.android.hideKeyboard
import com.calrovel.android.showErrorMessage
import com.calrovel.android.utils.ResourceUtil
import com.calrovel.android.views.adapters.recyclerview.headers.IndexStickyHeaderAdapter
import com.calrovel.android.views.adapters.recyclerview.items.GlossaryAdapter
import com.calrovel.android.views.fragments.BaseFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI
import com.jude.easyrecyclerview.EasyRecyclerView
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.jude.easyrecyclerview.decoration.DividerDecoration
import com.jude.easyrecyclerview.decoration.StickyHeaderDecoration
import java.util.Locale

class GlossaryFragment : BaseFragment() {

    /**
     * Unfiltered copy of the last successful fetch. Every search filters from this list, so it
     * must never be replaced by a filtered result.
     */
    private val glossaries = arrayListOf<String>()

    private lateinit var itemAdapter: GlossaryAdapter
    private lateinit var stickyHeaderAdapter: IndexStickyHeaderAdapter

    private var skeleton: SkeletonScreen? = null
    /**
     * Read by the success callback so that a refresh landing mid-search reapplies the current
     * query instead of leaving the full list on screen.
     */
    private var isSearchMode: Boolean = false
    /**
     * True while a request is in flight. getGlossaries returns early while it is set, and both
     * callbacks clear it.
     */
    internal var isLoading = false

    private var titleContainer: ConstraintLayout? = null

    private var searchContainer: ConstraintLayout? = null
    private var searchView: SearchView? = null

    private var recyclerView: EasyRecyclerView? = null

    private fun setSearchMode(value: Boolean) {
        isSearchMode = value
        if (value) {
            titleContainer?.visibility = View.GONE
            searchContainer?.visibility = View.VISIBLE
            recyclerView?.let { it.swipeToRefresh?.isEnabled = false }
        } else {
            this.hideKeyboard()
            titleContainer?.visibility = View.VISIBLE
            searchContainer?.visibility = View.GONE
            // The second argument false means no submit is sent, but the text change still reaches
            // onQueryTextChange, which refilters with an empty string and so restores the full
            // list.
            searchView?.setQuery("", false)
            recyclerView?.let { it.swipeToRefresh?.isEnabled = true }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is kept in rootView, so returning to this fragment reuses it without
        // inflating or fetching again.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_glossary, container, false)

            initControls()

            getGlossaries()
        }

        return rootView
    }

    override fun initControls() {
        super.initControls()

        titleContainer = rootView?.findViewById(R.id.titleContainer)
        searchContainer = rootView?.findViewById(R.id.searchContainer)
        searchView = rootView?.findViewById(R.id.searchView)
        recyclerView = rootView?.findViewById(R.id.recyclerView)

        initSearchView()
        initRecyclerView()

        // Sets the initial visibility directly rather than through setSearchMode, so isSearchMode
        // keeps its initial false.
        titleContainer?.visibility = View.VISIBLE
        searchContainer?.visibility = View.GONE

        rootView?.findViewById<ImageView>(R.id.searchImageView)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onClickSearch()
            }
        })
        rootView?.findViewById<Button>(R.id.cancelButton)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onClickCancel()
            }
        })
    }

    private fun initSearchView() {
        // Recolor the SearchView's internal text field and close button
        searchView?.let {
            // The platform SearchView's inner views are looked up by resource name. If either view
            // is missing, the non-null cast throws.
            val searchText = it.findViewById(it.context.resources.getIdentifier("android:id/search_src_text", null, null)) as AutoCompleteTextView
            searchText.setTextColor(Color.WHITE)
            searchText.setHintTextColor(Color.parseColor("#838a97"))

            val closeButton = it.findViewById(it.context.resources.getIdentifier("android:id/search_close_btn", null, null)) as ImageView
            closeButton.setColorFilter(Color.WHITE)
        }

        // Submit and every keystroke both refilter the list from the full copy.
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchGlossaries(query ?: "")
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchGlossaries(newText ?: "")
                return true
            }
        })
    }

    private fun initRecyclerView() {
        itemAdapter = GlossaryAdapter(context).apply {
            setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    searchView?.clearFocus()
                    replaceFragment(GlossaryDetailFragment.newInstance(getItem(position)))
                }
            })

            // Static header row inflated from header_glossary. It needs no binding, so onBindView
            // is empty.
            addHeader(object : RecyclerArrayAdapter.ItemView {
                override fun onCreateView(parent: ViewGroup?) = LayoutInflater.from(context)
                    .inflate(R.layout.header_glossary, parent, false)

                override fun onBindView(headerView: View?) {
                }
            })
        }

        // Starts with a reference to the master list. Later setData calls pass in either the
        // fetched list or a filtered one.
        stickyHeaderAdapter = IndexStickyHeaderAdapter(context, glossaries)

        recyclerView?.let {
            it.setLayoutManager(LinearLayoutManager(activity))
            it.addItemDecoration(StickyHeaderDecoration(stickyHeaderAdapter).apply {
                setIncludeHeader(false)
            })
            // A 1 dp divider padded by 16 dp on one side and 0 on the other, not drawn after the
            // last item or around headers and footers.
            it.addItemDecoration(DividerDecoration(ResourceUtil.getColor(R.color.color_993C3C43_1E2F4F),
                ResourceUtil.dpToPx(1),
                ResourceUtil.dpToPx(16),
                0).apply {
                setDrawLastItem(false)
                setDrawHeaderFooter(false)
            })
            it.setRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // A pull made while a fetch is in flight only stops the spinner, since
                    // getGlossaries would return early anyway.
                    if (isLoading) {
                        it.setRefreshing(false)
                    } else {
                        getGlossaries()
                    }
                }
            })
            it.adapter = itemAdapter
        }

        // Shows 30 shimmering placeholder rows over the list until either callback hides them.
        skeleton = Skeleton.bind(recyclerView?.recyclerView)
            .adapter(itemAdapter)
            .load(R.layout.skeleton_item_date)
            .shimmer(true)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(30)
            .show()
    }

    private fun onClickSearch() {
        setSearchMode(true)
    }

    private fun onClickCancel() {
        setSearchMode(false)
    }

    /**
     * Case-insensitive substring match in the default locale, and an empty text matches every
     * term. For example, "API" is lowercased to "api" and matches "Rapid". Both adapters get the
     * same filtered list.
     */
    private fun searchGlossaries(text: String) {
        val filteredList = glossaries.filter { it.lowercase(Locale.getDefault()).contains(text.lowercase(
            Locale.getDefault())) }

        stickyHeaderAdapter.setData(filteredList)

        itemAdapter.clear()
        itemAdapter.addAll(filteredList)
    }

    internal fun getGlossaries() {
        if (isLoading) {
            return
        }

        isLoading = true

        WebServiceAPI.getGlossaries(object : ResponseCallback<List<String>> {
            override fun onSuccess(data: List<String>) {
                isLoading = false

                // The master list is replaced before any refilter so that searchGlossaries works
                // on the new data.
                glossaries.clear()
                glossaries.addAll(data)

                stickyHeaderAdapter.setData(data)

                itemAdapter.clear()
                itemAdapter.addAll(data)
                // The full list is shown first. In search mode it is then replaced by the matches
                // for the query still in the field.
                if (isSearchMode) searchGlossaries(searchView?.query?.toString() ?: "")

                skeleton?.hide()
            }

            override fun onFailure(error: String) {
                isLoading = false

                this@GlossaryFragment.showErrorMessage(error)
                // On failure the spinner stops and the previously loaded list stays on screen.
                recyclerView?.setRefreshing(false)

                skeleton?.hide()
            }
        })
    }
}

/*
 * Base screen for searching a list: the layout is inflated once, then a styled SearchView and a
 * pull-to-refresh EasyRecyclerView with sticky index headers are set up. A submitted query of at
 * least three trimmed characters calls showSkeleton and then searchData, and a pull-to-refresh
 * calls searchData too. Both paths share the isLoading flag, which stops a second load while one
 * is in flight. showSkeleton and searchData are open hooks for subclasses.
 */
package com.calrovel.android.views.fragments.bases

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ethanhua.skeleton.SkeletonScreen
import com.calrovel.android.hideKeyboard
import com.calrovel.android.R
import com.calrovel.android.views.adapters.recyclerview.headers.IndexStickyHeaderAdapter
import com.calrovel.android.views.fragments.BaseFragment
import com.jude.easyrecyclerview.EasyRecyclerView
import com.jude.easyrecyclerview.decoration.StickyHeaderDecoration

import java.lang.reflect.Field

open class BaseBrowseFragment : BaseFragment() {

    lateinit var stickyHeaderAdapter : IndexStickyHeaderAdapter
    var skeleton : SkeletonScreen? = null

    var searchView : SearchView?= null
    var recyclerView : EasyRecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated and wired only on the first call; later calls return the cached
        // rootView, so listeners are not attached twice.
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_base_browse, container, false)
            initControls()
        }
        return rootView
    }

    override fun initControls() {
        super.initControls()
        // These lookups must run before initSearchView and initRecyclerView, which work on the
        // fields they fill.
        searchView = rootView?.findViewById(R.id.searchView)
        recyclerView = rootView?.findViewById(R.id.recyclerView)

        initSearchView()
        initRecyclerView()
    }

    open fun initSearchView() {
        searchView?.run {
            // The platform's internal ids are looked up by name at runtime because they are not
            // public constants.
            val searchPlateId = context.resources.getIdentifier("android:id/search_src_text", null, null)
            val searchText = findViewById<View>(searchPlateId) as AutoCompleteTextView
            searchText.run {
                setTextColor(Color.WHITE)
                setHintTextColor(Color.parseColor("#838a97"))
            }
            val close = context.resources.getIdentifier("android:id/search_close_btn", null, null)
            (findViewById<ImageView>(close)).setColorFilter(Color.WHITE)
            val ss = SpannableString(getString(R.string.search_last_name))
            // Bolds the characters of search_last_name that come after the length of the search
            // string, so search_last_name must be at least that long or setSpan throws.
            ss.setSpan(StyleSpan(Typeface.BOLD), getString(R.string.search).length, getString(R.string.search_last_name).length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            setQueryHint(ss)
            // Make the text cursor white through the hidden TextView field
            try {
                val mCursorDrawableRes : Field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                mCursorDrawableRes.setAccessible(true)
                mCursorDrawableRes.set(searchText, R.drawable.edit_text_cursor_white)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Elvis binds tighter than <, so a null query counts as length 0; "ab " trims to 2
                // and returns false, which leaves the submit to the SearchView's default handling.
                if (query?.trim()?.length ?: 0 < 3) return false
                showSkeleton()
                searchData()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }

        })
    }

    open fun showSkeleton() {}

    open fun initRecyclerView() {
        stickyHeaderAdapter = IndexStickyHeaderAdapter(context, ArrayList())
        recyclerView?.run {
            setLayoutManager(LinearLayoutManager(activity))
            setRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
                override fun onRefresh() {
                    // While a load is running, the spinner is stopped instead of starting a second
                    // search.
                    if (isLoading) {
                        setRefreshing(false)
                    } else{
                        searchData()
                    }
                }
            })
            // Headers come from stickyHeaderAdapter, which starts with an empty list here.
            addItemDecoration(StickyHeaderDecoration(stickyHeaderAdapter).apply { setIncludeHeader(false) })
        }
    }

    var isLoading = false

    open fun searchData() {
        // The keyboard is hidden even when the guard below skips the load.
        hideKeyboard()
        // Returns early while a load is in flight; otherwise it marks one as started.
        if (isLoading) return
        isLoading = true
    }
}

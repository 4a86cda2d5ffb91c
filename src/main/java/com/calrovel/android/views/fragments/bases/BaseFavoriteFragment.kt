/*
 * Base screen that lists favorites in a pull-to-refresh EasyRecyclerView with sticky index
 * headers. On first view creation it wires the controls and then calls getFavorites. A tap on the
 * add text calls the onClickSearch hook. The isLoading flag stops the refresh gesture and
 * getFavorites from starting overlapping loads. getFavorites, onClickSearch and searchFavorites
 * are open hooks for subclasses.
 */
package com.calrovel.android.views.fragments.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ethanhua.skeleton.SkeletonScreen
import com.calrovel.android.R
import com.calrovel.android.views.adapters.recyclerview.headers.IndexStickyHeaderAdapter
import com.calrovel.android.views.fragments.BaseFragment
import com.jude.easyrecyclerview.EasyRecyclerView
import com.jude.easyrecyclerview.decoration.StickyHeaderDecoration

open class BaseFavoriteFragment : BaseFragment() {

    lateinit var stickyHeaderAdapter : IndexStickyHeaderAdapter
    var skeleton : SkeletonScreen? = null

    var recyclerView : EasyRecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated once and then reused, so the first load runs only on the first
        // creation.
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_base_favorite, container, false)
            initControls()
            getFavorites()
        }
        return rootView
    }

    override fun initControls() {
        super.initControls()
        recyclerView = rootView?.findViewById(R.id.recyclerView)
        initRecyclerView()

        rootView?.findViewById<TextView>(R.id.addTextView)?.run {
            setOnClickListener {
                onClickSearch()
            }
        }
    }

    open fun onClickSearch() {}

    open fun initRecyclerView() {
        stickyHeaderAdapter = IndexStickyHeaderAdapter(context, ArrayList())
        recyclerView?.run {
            setLayoutManager(LinearLayoutManager(activity))
            setRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
                override fun onRefresh() {
                    // While a load is running, the refresh indicator is simply stopped.
                    if (isLoading) {
                        setRefreshing(false)
                    } else{
                        getFavorites()
                    }
                }
            })
            // Header views are drawn from stickyHeaderAdapter, which is created with an empty
            // list.
            addItemDecoration(StickyHeaderDecoration(stickyHeaderAdapter).apply { setIncludeHeader(false) })
        }
    }

    var isLoading = false

    open fun getFavorites() {
        // Returns early while a load is in flight; otherwise it marks one as started.
        if (isLoading) return
        isLoading = true
    }

    open fun searchFavorites(query: String) {}
}

/*
 * Base screen that shows the dates of one TrackModel in a pull-to-refresh list with dividers and a
 * shimmering placeholder skeleton. newInstance sets the track directly, and the track is stored as
 * Gson JSON under "track" in the saved state so that onCreate can read it back. When the view is
 * first created, controls are built before getDates runs, so the list and adapter exist before any
 * load. The isLoading flag guards both getDates and the refresh gesture. getDates and
 * onClickDateItem are open hooks for subclasses.
 */
package com.calrovel.android.views.fragments.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.Gson
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.calrovel.android.R
import com.calrovel.android.models.data.TrackModel
import com.calrovel.android.utils.ResourceUtil
import com.calrovel.android.views.adapters.recyclerview.items.DateAdapter
import com.calrovel.android.views.fragments.BaseFragment
import com.jude.easyrecyclerview.EasyRecyclerView
import com.jude.easyrecyclerview.decoration.DividerDecoration

open class BaseDatesFragment : BaseFragment() {
    companion object {
        fun newInstance(track: TrackModel) : BaseDatesFragment {
            val fragment = BaseDatesFragment()
            // The track is set on the instance rather than in arguments, so only
            // onSaveInstanceState keeps it across recreation.
            fragment.track = track
            return fragment
        }
    }

    var track : TrackModel = TrackModel()
    lateinit var itemAdapter : DateAdapter
    var skeleton : SkeletonScreen? = null

    private var recyclerView : EasyRecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (turned, or its process restored), it takes back its track.
        savedInstanceState?.getString("track")?.let { track = Gson().fromJson(it, TrackModel::class.java) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one onCreate reads.
        outState.putString("track", Gson().toJson(track))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_base_dates, container, false)
            initControls()
            // This runs after initControls so the adapter and skeleton are already bound.
            getDates()
        }
        return rootView
    }

    override fun initControls() {
        super.initControls()
        recyclerView = rootView?.findViewById(R.id.recyclerView)
        initRecyclerView()
        rootView?.findViewById<TextView>(R.id.subTitleTextView)?.run {
            // Shows the track's name, which is empty unless a track was set or restored before the
            // view was built.
            text = track.name
        }
    }

    open fun initRecyclerView() {
        itemAdapter = DateAdapter(context).apply {
            setOnItemClickListener {
                // The handler receives the clicked position and passes it to the onClickDateItem
                // hook.
                onClickDateItem(it)
            }
        }
        recyclerView?.run {
            setLayoutManager(LinearLayoutManager(activity))
            setRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
                override fun onRefresh() {
                    if (isLoading) {
                        setRefreshing(false)
                    } else{
                        getDates()
                    }
                }
            })
            // The divider is one pixel-converted dp high with no side padding, and none is drawn
            // after the last item or around the header and footer.
            addItemDecoration(DividerDecoration(ResourceUtil.getColor(R.color.color_993C3C43_1E2F4F), ResourceUtil.dpToPx(1), 0, 0).apply {
                setDrawLastItem(false)
                setDrawHeaderFooter(false)
            })
            setAdapter(itemAdapter)
        }
        // The skeleton is bound after setAdapter so that it wraps itemAdapter, showing 20
        // shimmering skeleton_item_date rows at a 20-degree angle with a 1200 ms cycle until it is
        // hidden.
        skeleton = Skeleton.bind(recyclerView?.recyclerView)
            .adapter(itemAdapter)
            .load(R.layout.skeleton_item_date)
            .shimmer(true)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(20)
            .show()
    }

    var isLoading = false

    open fun getDates() {
        // Returns early while a load is in flight; otherwise it marks one as started.
        if (isLoading) return
        isLoading = true
    }

    open fun onClickDateItem(position: Int) {}
}

/*
 * Shows the wagers for one track, selected by identity and country, and opens a wager's url when
 * its row is tapped. newInstance sets the two values directly on the fragment, and
 * onSaveInstanceState and onCreate carry them across recreation. The list loads once while the
 * view is first built, with a skeleton placeholder shown until the single web call returns. The
 * isLoading flag blocks a second call while one is running.
 */
package com.calrovel.android.views.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.calrovel.android.openBrowser
import com.calrovel.android.showErrorMessage
import com.calrovel.android.R
import com.calrovel.android.models.data.WagerModel
import com.calrovel.android.utils.ResourceUtil
import com.calrovel.android.views.adapters.recyclerview.items.WagerAdapter
import com.calrovel.android.views.fragments.BaseFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI
import com.jude.easyrecyclerview.EasyRecyclerView
import com.jude.easyrecyclerview.decoration.DividerDecoration

/**
 * Get list of wagers for the track
 */
class WagersFragment : BaseFragment() {

    private var recyclerView: EasyRecyclerView? = null
    private var skeleton: SkeletonScreen? = null
    private var isLoading = false
    private lateinit var itemAdapter: WagerAdapter

    /**
     * Empty until newInstance or restored state sets it. getWagers sends whatever value is here.
     */
    private var identity: String = ""
    private var country: String = ""

    companion object {
        /**
         * The values are kept in fields, not in fragment arguments, so only onSaveInstanceState
         * preserves them.
         */
        fun newInstance(identity: String, country: String): WagersFragment {
            return WagersFragment().apply {
                this.identity = identity
                this.country = country
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (turned, or its process restored), it takes back what it sends.
        savedInstanceState?.let {
            // An absent key gives the empty default.
            identity = it.getString("identity", "")
            country = it.getString("country", "")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("identity", identity)
        outState.putString("country", country)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When rootView is already set, the existing view is returned without reloading, so setup
        // and the first load run once per instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_wagers, container, false)
            initControls()
            getWagers()
        }
        return rootView
    }

    override fun initControls() {
        super.initControls()
        recyclerView = rootView?.findViewById(R.id.recyclerView)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Create the item adapter
        itemAdapter = WagerAdapter(context)
        itemAdapter.setOnItemClickListener {
            // The tapped item is cast to WagerModel, and its url is passed to openBrowser.
            val item = itemAdapter.getItem(it) as WagerModel
            this@WagersFragment.openBrowser(item.url)
        }
        recyclerView?.apply {
            // Layout manager
            setLayoutManager(LinearLayoutManager(activity))
            // This runs during setup, not on pull-to-refresh. It starts the first load, so the
            // getWagers call in onCreateView right after finds isLoading true and returns.
            if (isLoading) {
                setRefreshing(false)
            } else {
                getWagers()
            }
            //Add Divider
            val dividerDecoration = DividerDecoration(
                ResourceUtil.getColor(R.color.color_993C3C43_1E2F4F),
                ResourceUtil.dpToPx(1),
                ResourceUtil.dpToPx(16),
                0)
            with (dividerDecoration) {
                setDrawLastItem(false)
                setDrawHeaderFooter(false)
            }
            addItemDecoration(dividerDecoration)
            // Adapter
            adapter = itemAdapter
        }
        // Placeholder rows stay on screen until either getWagers callback hides them.
        skeleton = Skeleton.bind(recyclerView?.recyclerView)
            .adapter(itemAdapter)
            .load(R.layout.skeleton_item_track)
            .shimmer(true)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(30)
            .show()
    }

    // WEB SERVICES
    /**
     * Get Wagers - Get List of Wagers
     */
    private fun getWagers() {
        // A call made while a request is running returns at once, so only one request runs at a
        // time.
        if (isLoading) {
            return
        }
        isLoading = true
        WebServiceAPI.getWagers(identity, country, object : ResponseCallback<List<WagerModel>> {
            override fun onSuccess(data: List<WagerModel>) {
                isLoading = false
                skeleton?.hide()
                // Clearing first makes a reload replace the list. Unlike the race receipts, the
                // wagers are added without filtering.
                itemAdapter.clear()
                itemAdapter.addAll(data)
            }

            override fun onFailure(error: String) {
                // The flag is cleared before the message is shown, so a later getWagers can run
                // again.
                isLoading = false
                skeleton?.hide()
                this@WagersFragment.showErrorMessage(error)
            }
        })
    }
}

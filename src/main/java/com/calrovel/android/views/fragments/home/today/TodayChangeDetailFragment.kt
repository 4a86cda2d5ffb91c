/*
 * Shows the details of one change on one date as a list: a weather header, sticky race headers,
 * divided rows and a shimmering skeleton placeholder until the data arrives. The change and date
 * come from newInstance, or from JSON and a string in the saved state when the system recreates
 * the fragment. The first onCreateView inflates the layout, then calls initControls and then
 * getTodayChangeDetails. That order matters, because the web callback uses the lateinit adapters
 * built by initRecyclerView. On success the callback swaps in the new model, updates the sticky
 * headers and refills the list; on either outcome it hides the skeleton.
 */
package com.calrovel.android.views.fragments.home.today

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.gson.Gson
import com.calrovel.android.R
import com.calrovel.android.formattedString
import com.calrovel.android.models.data.TodayChangeDetailModel
import com.calrovel.android.models.data.TodayChangeModel
import com.calrovel.android.showErrorMessage
import com.calrovel.android.utils.ResourceUtil
import com.calrovel.android.views.adapters.recyclerview.headers.TodayChangeStickyHeaderAdapter
import com.calrovel.android.views.adapters.recyclerview.items.TodayChangeRaceAdapter
import com.calrovel.android.views.fragments.BaseFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI
import com.jude.easyrecyclerview.EasyRecyclerView
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.jude.easyrecyclerview.decoration.DividerDecoration
import com.jude.easyrecyclerview.decoration.StickyHeaderDecoration

import java.util.Calendar

class TodayChangeDetailFragment : BaseFragment() {

    private var recyclerView: EasyRecyclerView? = null
    private var skeleton: SkeletonScreen? = null

    companion object {
        /**
         * The values are set on fields, not in an arguments bundle, so they survive recreation
         * only through onSaveInstanceState.
         */
        fun newInstance(change: TodayChangeModel, date: String): TodayChangeDetailFragment {
            val fragment = TodayChangeDetailFragment()
            fragment.change = change
            fragment.date = date
            return fragment
        }
    }

    private var change = TodayChangeModel()
    var changeDetail = TodayChangeDetailModel()
    private lateinit var itemAdapter: TodayChangeRaceAdapter
    private lateinit var stickyHeaderAdapter: TodayChangeStickyHeaderAdapter

    /**
     * Today's date in yyyy-MM-dd is the fallback when neither newInstance nor saved state supplies
     * a date.
     */
    private var date = Calendar.getInstance().time.formattedString("yyyy-MM-dd")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (turned, or its process restored), it takes back its change and date.
        savedInstanceState?.let {
            change = Gson().fromJson(it.getString("change"), TodayChangeModel::class.java)
            // The two-argument getString keeps the current date when the key is absent.
            date = it.getString("date", date)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("change", Gson().toJson(change))
        outState.putString("date", date)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The inflated view is reused, so a later onCreateView returns it without building the
        // list or fetching again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_today_change_detail, container, false)
            initControls()
            getTodayChangeDetails()
        }

        return rootView
    }

    @SuppressLint("SetTextI18n")
    override fun initControls() {
        super.initControls()

        recyclerView = rootView?.findViewById(R.id.recyclerView)
        initRecyclerView()

        val titleTextView = rootView?.findViewById<TextView>(R.id.titleTextView)
        titleTextView?.text = change.name
    }

    private fun initRecyclerView() {
        itemAdapter = TodayChangeRaceAdapter(context)

        // The header reads changeDetail each time it is bound, so it shows the default model's
        // weather until a successful load replaces changeDetail.
        itemAdapter.addHeader(object : RecyclerArrayAdapter.ItemView {
            override fun onCreateView(parent: ViewGroup?): View {
                return LayoutInflater.from(itemAdapter.context).inflate(R.layout.header_today_change_detail, parent, false)
            }

            @SuppressLint("SetTextI18n")
            override fun onBindView(headerView: View?) {
                val temperatureTextView = headerView?.findViewById<TextView>(R.id.temperatureTextView)
                val forecastTextView = headerView?.findViewById<TextView>(R.id.forecastTextView)
                val humidityTextView = headerView?.findViewById<TextView>(R.id.humidityTextView)
                val windTextView = headerView?.findViewById<TextView>(R.id.windTextView)
                val weather = changeDetail.weather
                // For example, a currentTemp of 72 is shown as "72 F".
                temperatureTextView?.text = "${weather.currentTemp} F"
                forecastTextView?.text = weather.forecastSky
                humidityTextView?.text = "${weather.currentHumidity} %"
                windTextView?.text = "${weather.currentWindDir} at ${weather.currentWindSpeed} MPH"
            }
        })

        // It starts with the races of the empty default model; the success callback replaces them
        // through setData.
        stickyHeaderAdapter = TodayChangeStickyHeaderAdapter(context, changeDetail.races)

        recyclerView?.apply {
            setLayoutManager(LinearLayoutManager(activity))

            val decoration = StickyHeaderDecoration(stickyHeaderAdapter)
            // With setIncludeHeader(false), no sticky header is drawn for the adapter's weather
            // header.
            decoration.setIncludeHeader(false)
            addItemDecoration(decoration)

            val dividerColor = ResourceUtil.getColor(R.color.color_993C3C43_1E2F4F)
            val lineSize = ResourceUtil.dpToPx(1)
            val startMargin = ResourceUtil.dpToPx(16)
            // Draws a 1dp line inset 16dp on the start side and 0 at the end, skipping the last
            // item and the header and footer views.
            val dividerDecoration = DividerDecoration(dividerColor, lineSize, startMargin, 0)
            dividerDecoration.setDrawLastItem(false)
            dividerDecoration.setDrawHeaderFooter(false)
            addItemDecoration(dividerDecoration)

            adapter = itemAdapter
        }

        // Binds to the inner RecyclerView and shows 20 shimmering placeholder rows until hide() is
        // called by either callback outcome.
        skeleton = Skeleton.bind(recyclerView?.recyclerView)
            .adapter(itemAdapter)
            .load(R.layout.skeleton_item_track)
            .shimmer(true)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(20)
            .show()
    }

    private fun getTodayChangeDetails() {
        WebServiceAPI.getTodayChangeDetails(change, date, object : ResponseCallback<TodayChangeDetailModel> {
            override fun onSuccess() {
                super.onSuccess()
            }

            override fun onSuccess(data: TodayChangeDetailModel) {
                skeleton?.hide()

                changeDetail = data
                stickyHeaderAdapter.setData(data.races)

                // Flattens each race's changes into one list in race order, so races with 2 and 3
                // changes give 5 rows; it is wrapped in an ArrayList for addAll.
                val changes = ArrayList(data.races.map { it.changes }.flatten())

                // Clearing first keeps a repeated load from appending duplicate rows.
                itemAdapter.clear()
                itemAdapter.addAll(changes)
            }

            override fun onFailure(error: String) {
                skeleton?.hide()

                // The label is needed because a bare this here would be the anonymous callback,
                // not the fragment.
                this@TodayChangeDetailFragment.showErrorMessage(error)
            }
        })
    }

}

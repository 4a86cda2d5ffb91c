/*
 * Searches trainers by the text in the search view and lists them, opening a trainer's activity
 * detail when a row is tapped. initControls builds the adapter, wires the row click and marks the
 * global detail type as BROWSE_TRAINERS. showSkeleton covers the list with placeholder rows while
 * a search runs. searchData sends the trimmed query. Both of its callbacks hide the skeleton and
 * clear isLoading; success refills the sticky header and the list, and failure shows an error.
 */
package com.calrovel.android.views.fragments.browse

import com.ethanhua.skeleton.Skeleton
import com.calrovel.android.ActivityDetailType
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.models.data.RacerModel
import com.calrovel.android.showErrorMessage
import com.calrovel.android.views.adapters.recyclerview.items.RacerAdapter
import com.calrovel.android.views.fragments.bases.BaseBrowseFragment
import com.calrovel.android.views.fragments.common.TrainerActivityDetailFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

class BrowseTrainersFragment: BaseBrowseFragment() {

    private lateinit var itemAdapter: RacerAdapter

    override fun initControls() {
        super.initControls()
        // Set each time the controls are built, so detail screens that branch on
        // GlobalData.activityDetailType see BROWSE_TRAINERS. HorseActivityDetailFragment's click
        // handling is one of them.
        GlobalData.activityDetailType = ActivityDetailType.BROWSE_TRAINERS
        itemAdapter = RacerAdapter(context)
        itemAdapter.setOnItemClickListener(object : RecyclerArrayAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                replaceFragment(TrainerActivityDetailFragment.newInstance(this@BrowseTrainersFragment.itemAdapter.getItem(position)))
            }
        })
        this.recyclerView?.adapter = itemAdapter
    }

    override fun showSkeleton() {
        // Puts thirty shimmering skeleton_item_horse placeholders over the inner recycler view.
        // The result is kept in skeleton so that both search callbacks can hide it.
        this.skeleton = Skeleton.bind(this.recyclerView?.recyclerView)
                .adapter(itemAdapter)
                .load(R.layout.skeleton_item_horse)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .count(30)
                .show()
    }

    override fun searchData() {
        super.searchData()

        WebServiceAPI.searchTrainers(this.searchView?.query.toString().trim(), object : ResponseCallback<List<RacerModel>> {
            override fun onSuccess(data: List<RacerModel>) {
                skeleton?.hide()
                isLoading = false
                //sticky header
                this@BrowseTrainersFragment.stickyHeaderAdapter.setData(data.map { it.fullName() })
                //adapter
                itemAdapter.clear()
                // Clearing first makes the list show only the latest search. An empty result
                // leaves it empty.
                itemAdapter.addAll(data)
            }

            override fun onFailure(error: String) {
                skeleton?.hide()
                isLoading = false
                this@BrowseTrainersFragment.showErrorMessage(R.string.msg_failed_to_search_trainers)
            }
        })
    }

}

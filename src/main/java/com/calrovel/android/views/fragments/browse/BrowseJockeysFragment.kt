/*
 * Lists jockeys that match the search box text and opens a jockey's detail screen when a row is
 * tapped. initControls builds the adapter, and showSkeleton binds its shimmering placeholder to
 * that adapter. searchData sends the trimmed query, and either callback hides the placeholder and
 * clears isLoading; on success it also fills the header and item adapters.
 * GlobalData.activityDetailType is set to BROWSE_JOCKEYS during setup.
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
import com.calrovel.android.views.fragments.common.JockeyActivityDetailFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI

class BrowseJockeysFragment : BaseBrowseFragment() {

    private lateinit var itemAdapter: RacerAdapter

    override fun initControls() {
        super.initControls()
        GlobalData.activityDetailType = ActivityDetailType.BROWSE_JOCKEYS

        // This must run before showSkeleton or searchData, since both read itemAdapter and a
        // lateinit read before assignment throws.
        itemAdapter = RacerAdapter(context).apply {
            setOnItemClickListener {
                replaceFragment(JockeyActivityDetailFragment.newInstance(getItem(it) as RacerModel))
            }
        }
        recyclerView?.setAdapter(itemAdapter)
    }

    override fun showSkeleton() {
        skeleton = Skeleton.bind(recyclerView?.recyclerView)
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
        // If searchView is null, toString() on the null query gives the text "null", which is what
        // gets sent.
        WebServiceAPI.searchJockeys(searchView?.query.toString().trim(),
            object: ResponseCallback<List<RacerModel>> {
                override fun onSuccess(data: List<RacerModel>) {
                    skeleton?.hide()
                    isLoading = false
                    // Header labels come from fullName() in item order, which keeps the header
                    // aligned with the rows.
                    stickyHeaderAdapter.setData(data.map { it.fullName() })
                    // Clearing first makes each search replace the earlier results instead of
                    // appending to them.
                    itemAdapter.clear()
                    itemAdapter.addAll(data)
                }

                override fun onFailure(error: String) {
                    skeleton?.hide()
                    isLoading = false
                    showErrorMessage(R.string.msg_failed_to_search_jockeys)
                }
            }
        )
    }
}

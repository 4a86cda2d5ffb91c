/*
 * Lists horses that match the search box text and opens a horse's detail screen when a row is
 * tapped. initControls builds the adapter and attaches it to the list. showSkeleton covers the
 * list with a shimmering placeholder bound to that same adapter. searchData sends the trimmed
 * query, and either callback hides the placeholder and clears isLoading; on success it also fills
 * the header and item adapters.
 */
package com.calrovel.android.views.fragments.browse

import com.ethanhua.skeleton.Skeleton
import com.calrovel.android.ActivityDetailType
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.models.data.HorseModel
import com.calrovel.android.showErrorMessage
import com.calrovel.android.views.adapters.recyclerview.items.HorseAdapter
import com.calrovel.android.views.fragments.bases.BaseBrowseFragment
import com.calrovel.android.views.fragments.common.HorseActivityDetailFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI

class BrowseHorsesFragment : BaseBrowseFragment() {

    private lateinit var itemAdapter: HorseAdapter

    override fun initControls() {
        super.initControls()
        GlobalData.activityDetailType = ActivityDetailType.BROWSE_HORSES
        searchView?.queryHint = getString(R.string.search_for_horses)

        // This must run before showSkeleton or searchData, since both read itemAdapter and a
        // lateinit read before assignment throws.
        itemAdapter = HorseAdapter(context).apply {
            setOnItemClickListener {
                replaceFragment(HorseActivityDetailFragment.newInstance(getItem(it) as HorseModel))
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
        // If searchView is null, query is null and toString() gives the text "null", which is what
        // gets sent.
        WebServiceAPI.searchHorses(searchView?.query.toString().trim(),
            object: ResponseCallback<List<HorseModel>> {
                override fun onSuccess(data: List<HorseModel>) {
                    skeleton?.hide()
                    isLoading = false
                    // Header labels are the horse names in the same order as the items, so the
                    // header and item adapters stay aligned.
                    stickyHeaderAdapter.setData(data.map { it.name })
                    // Clearing first makes each search replace the earlier results instead of
                    // appending to them.
                    itemAdapter.clear()
                    itemAdapter.addAll(data)
                }

                override fun onFailure(error: String) {
                    skeleton?.hide()
                    isLoading = false
                    showErrorMessage(R.string.msg_failed_to_search_horses)
                }
            }
        )
    }
}

/*
 * Lists races as expandable rows, with at most one row open at a time. Each position owns a cached
 * RaceView that is created during binding and kept across recycling. Its header, and its detail
 * view if it has one, are moved into whichever holder binds that position. selectedIndex is -1
 * when no row is open, and it is shared by binding, header clicks and the getters.
 */
package com.calrovel.android.views.adapters.recyclerview.items

import android.content.Context
import android.view.ViewGroup

import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.RaceType
import com.calrovel.android.models.data.RaceModel
import com.calrovel.android.views.customs.races.RaceDetailView
import com.calrovel.android.views.customs.races.RaceView
import com.calrovel.android.views.listeners.RaceDetailEventListener
import com.calrovel.android.views.listeners.RaceItemListener
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

class RaceAdapter(context: Context?, private val type: RaceType, private val itemListener: RaceItemListener?, private val eventListener: RaceDetailEventListener?) : RecyclerArrayAdapter<RaceModel>(context) {

    private var selectedIndex = -1
    private val raceViews = ArrayList<RaceView>()

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return RaceViewHolder(parent, R.layout.item_race).apply { itemView.isClickable = false }
    }

    override fun OnBindViewHolder(holder: BaseViewHolder<*>?, position: Int) {
        super.OnBindViewHolder(holder, position)
        (holder as? RaceViewHolder)?.apply {
            // Grows the cache up to this position, each new RaceView taking the item at the next
            // unfilled index, so cache indexes match data positions. Example: with 2 views cached
            // and position 4, three views are made, for items 2, 3 and 4.
            if (position >= raceViews.size) {
                for (i in 0 until (position - raceViews.size + 1)) {
                    raceViews.add(RaceView(this@RaceAdapter.context, getItem(raceViews.size)))
                }
            }
            val raceView: RaceView = raceViews[position]
            val layoutContainer = itemView as ViewGroup

            // A view can have only one parent. The holder is therefore emptied, and the header and
            // detail views are removed from any earlier holder before being added here.
            layoutContainer.removeAllViews()
            (raceView.headerView.parent as? ViewGroup)?.removeView(raceView.headerView)
            layoutContainer.addView(raceView.headerView)

            raceView.detailView?.apply {
                (this.parent as? ViewGroup)?.removeView(this)
                layoutContainer.addView(this)
            }

            // Expansion comes from selectedIndex rather than from the recycled holder, so a
            // rebound row shows as open only if it is the selected one.
            raceView.isExpanded = (selectedIndex == position)
            raceView.headerView.setOnClickListener {
                onClickViewHolder(this@apply, position)
            }
        }
    }

    /**
     * Needs raceViews[position] to exist. This holds because the header listener that calls this
     * method is set only after binding has filled the cache up to that position.
     */
    fun onClickViewHolder(viewHolder: RaceViewHolder, position: Int) {
        if (selectedIndex == position) {
            raceViews[position].isExpanded = false
            selectedIndex = -1
        } else {
            if (selectedIndex > -1) {
                raceViews[selectedIndex].isExpanded = false
            }
            raceViews[position].apply {
                // The detail view and its data request are created only on first expansion and
                // reused afterwards. Ads load only when the subscription flag is not true.
                if (detailView == null) {
                    detailView = RaceDetailView(this@RaceAdapter.context, getItem(position), type, eventListener)
                    (viewHolder.itemView as ViewGroup).addView(detailView)
                    detailView?.getRaceDetail()

                    if (GlobalData.brIsSubscribed.value != true) {
                        detailView?.loadAds()
                    }
                }
            }
            selectedIndex = position
            raceViews[position].isExpanded = true
        }
        // The second argument is true when this click opened the row and false when it closed it.
        itemListener?.onClickRaceView(position, selectedIndex == position)
    }

    fun getRaceView(position: Int) : RaceView? {
        return if (position > -1 && position < raceViews.size) raceViews[position] else null
    }

    fun getSelectedRaceDetailView() : RaceDetailView? {
        return if (selectedIndex > -1 && selectedIndex < raceViews.size) raceViews[selectedIndex].detailView else null
    }

    fun getSelectedRace() : RaceModel? {
        return if (selectedIndex > -1 && selectedIndex < raceViews.size) raceViews[selectedIndex].detailView?.race else null
    }

    fun destroyAds() {
        for (v: RaceView in raceViews) {
            v.detailView?.destroyAds()
        }
    }

    /**
     * Ads are destroyed before the cached views are dropped. selectedIndex is reset so it cannot
     * point into the emptied cache.
     */
    override fun clear() {
        destroyAds()
        raceViews.clear()
        selectedIndex = -1
        super.clear()
    }

    class RaceViewHolder(parent: ViewGroup, res: Int) : BaseViewHolder<RaceModel>(parent, res)
}

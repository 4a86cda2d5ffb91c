/*
 * Shows followed tracks in a RecyclerView, using a skeleton row for any track without a uid, and
 * groups rows under sticky headers keyed by first letter. The adapter serves as its own section
 * source for a SectionItemDecoration, added on attach.
 */
package com.calrovel.android.view.follow.tracks

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.calrovel.android.R
import com.calrovel.android.model.data.TrackModel
import com.calrovel.android.view.base.adapter.BaseViewHolder
import com.calrovel.android.view.base.adapter.DiffCallbackAdapter
import com.calrovel.android.view.base.adapter.SectionItemDecoration
import com.calrovel.android.view.base.adapter.SectionItemInterface
import com.calrovel.android.view.follow.OnFollowItemListener

class FollowTracksAdapter(private val listener: OnFollowItemListener): DiffCallbackAdapter<TrackModel>(), SectionItemInterface {

    private val stickyHeaderDecoration = SectionItemDecoration(this)

    override fun onAttachedToRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(stickyHeaderDecoration)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // 2 is the data binding variable id of the listener
        holder.viewDataBinding.setVariable(2, listener)
        // The listener is set before the base bind so it is already in the binding when row data
        // is applied.
        super.onBindViewHolder(holder, position)
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        // A null uid marks a placeholder row.
        return if (list[position].uid != null) R.layout.li_follow_track else R.layout.li_skeleton_main
    }

    /**
     * A header starts where the first letter changes: "Bob" after "Anna" starts one. Placeholder
     * rows never start one.
     */
    override fun isSection(position: Int) = if (position == 0) {
        list[position].uid != null
    } else {
        getSectionData(position) != getSectionData(position - 1) && list[position].uid != null
    }

    override fun getSectionLayout(position: Int) = R.layout.view_sticky_header

    /**
     * "Anna" gives "A". A null or empty name gives null. Letters are case-sensitive, so "a" and
     * "A" are separate sections.
     */
    override fun getSectionData(position: Int): String? = list[position].displayName?.firstOrNull()?.toString()

    override fun bindSectionData(section: View?, position: Int) {
        // A null section view leaves nothing to bind.
        section?.findViewById<AppCompatTextView>(R.id.headerTextView)?.text = getSectionData(position)
    }

    override fun shouldShowSectionItem(position: Int) = true
}

/*
 * Shows followed horses in a RecyclerView under sticky headers, one for each first letter of the
 * name. Rows with a uid use the horse layout, and rows without one use a skeleton title layout.
 * The adapter also supplies the section data for its own SectionItemDecoration, which it adds when
 * it is attached.
 */
package com.calrovel.android.view.follow.horses

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.calrovel.android.R
import com.calrovel.android.model.data.HorseModel
import com.calrovel.android.view.base.adapter.BaseViewHolder
import com.calrovel.android.view.base.adapter.DiffCallbackAdapter
import com.calrovel.android.view.base.adapter.SectionItemDecoration
import com.calrovel.android.view.base.adapter.SectionItemInterface
import com.calrovel.android.view.follow.OnFollowItemListener

class FollowHorsesAdapter(
    private val listener: OnFollowItemListener
) : DiffCallbackAdapter<HorseModel>(), SectionItemInterface {

    /**
     * The decoration holds this adapter and asks it for section positions, layouts and header
     * text.
     */
    private val stickyHeaderDecoration = SectionItemDecoration(this)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(stickyHeaderDecoration)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // 2 is the generated binding id of the "listener" variable
        holder.viewDataBinding.setVariable(2, listener)
        super.onBindViewHolder(holder, position)
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return if (list[position].uid != null) R.layout.li_follow_horse else R.layout.li_skeleton_title
    }

    /**
     * A header starts where the first letter changes and the row has a uid: for "Ash", "Arc",
     * "Bolt" it starts at 0 and 2.
     */
    override fun isSection(position: Int): Boolean
        = if (position == 0) list[position].uid != null
        else getSectionData(position) != getSectionData(position - 1)
            && list[position].uid != null

    override fun getSectionLayout(position: Int): Int
        = R.layout.view_sticky_header

    /**
     * Null for a null or empty name, and adjacent null results count as equal, so no header starts
     * there.
     */
    override fun getSectionData(position: Int): String?
        = list[position].name?.firstOrNull()?.toString()

    override fun bindSectionData(section: View?, position: Int) {
        section?.findViewById<AppCompatTextView>(R.id.headerTextView)?.text = getSectionData(position)
    }

    override fun shouldShowSectionItem(position: Int): Boolean = true
}

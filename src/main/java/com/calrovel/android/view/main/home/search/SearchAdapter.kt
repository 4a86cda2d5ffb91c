/*
 * Shows search results in a RecyclerView, picking a row layout for each item and grouping rows
 * under sticky headers. The items come from the list held by DiffCallbackAdapter. Once the adapter
 * is attached, SectionItemDecoration calls back into isSection, getSectionData and bindSectionData
 * to draw a header wherever the type title changes between consecutive loaded items.
 */
package com.calrovel.android.view.main.home.search

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.calrovel.android.R
import com.calrovel.android.SearchType
import com.calrovel.android.model.data.SearchLoadModel
import com.calrovel.android.model.data.SearchModel
import com.calrovel.android.view.base.adapter.BaseViewHolder
import com.calrovel.android.view.base.adapter.DiffCallbackAdapter
import com.calrovel.android.view.base.adapter.OnItemClickListener
import com.calrovel.android.view.base.adapter.SectionItemDecoration
import com.calrovel.android.view.base.adapter.SectionItemInterface

class SearchAdapter (
    private val context: Context,
    private val listener: OnItemClickListener<SearchModel>
) : DiffCallbackAdapter<SearchModel>(), SectionItemInterface {

    /**
     * Built with this adapter as its SectionItemInterface, so the headers it draws come from the
     * section methods below.
     */
    private val stickyHeaderDecoration = SectionItemDecoration(this)

    /**
     * Returned by shouldShowSectionItem for every position, so setting it to false turns off the
     * headers for all rows at once.
     */
    var shouldShowSection = true

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(stickyHeaderDecoration)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // 2 is the generated data binding variable id for the item click listener
        holder.viewDataBinding.setVariable(2, listener)
        super.onBindViewHolder(holder, position)
    }

    /**
     * A null uid marks a placeholder item, which gets the skeleton title row. Otherwise a
     * SearchLoadModel payload gets the load row, and any other payload gets the normal search row.
     */
    override fun getLayoutIdForPosition(position: Int) = if (list[position].uid != null)
    {
        when {
            list[position].data is SearchLoadModel -> R.layout.li_search_load
            else -> R.layout.li_search
        }
    }
    else R.layout.li_skeleton_title

    /**
     * A loaded item starts a section when it is first or when its type title differs from the
     * previous item's. For titles A, A, B at positions 0 to 2, sections open at 0 and 2.
     * Placeholders never start one.
     */
    override fun isSection(position: Int)= if (position == 0) { list[position].uid != null } else {
        getSectionData(position) != getSectionData(position-1) && list[position].uid != null }

    override fun getSectionLayout(position: Int) = R.layout.view_sticky_header

    /**
     * This is null when the item has no type, so two untyped items in a row compare equal and
     * share one section.
     */
    override fun getSectionData(position: Int) = list[position].type?.getTitle(context)

    override fun bindSectionData(section: View?, position: Int) {
        section?.findViewById<AppCompatTextView>(R.id.headerTextView)?.text = getSectionData(position)
    }

    override fun shouldShowSectionItem(position: Int) = shouldShowSection
}

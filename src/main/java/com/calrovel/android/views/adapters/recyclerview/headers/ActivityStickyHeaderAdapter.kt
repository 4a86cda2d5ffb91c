/*
 * Supplies sticky section headers for a list laid out as entries, then results, then workouts.
 * Section boundaries come from the sizes of the three lists in the held ActivityModel. getHeaderId
 * and onBindHeaderViewHolder apply the same position ranges, so the decoration groups rows by id
 * and then shows the matching section title. setData only swaps the model, so it needs calling
 * whenever the list rows change, or the ranges stop matching the rows.
 */
package com.calrovel.android.views.adapters.recyclerview.headers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrovel.android.R
import com.calrovel.android.models.data.ActivityModel
import com.calrovel.android.utils.ResourceUtil
import com.jude.easyrecyclerview.decoration.StickyHeaderDecoration

class ActivityStickyHeaderAdapter(private val context: Context?,
                                  private var data: ActivityModel)
    : StickyHeaderDecoration.IStickyHeaderAdapter<ActivityStickyHeaderAdapter.ActivityStickyHeaderViewHolder> {

    /**
     * Wraps the single title view inflated from sticky_header_index.
     */
    class ActivityStickyHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var alphabetTextView: TextView = itemView.findViewById(R.id.alphaBetTextView)

        fun setData(data: String) {
            alphabetTextView.text = data
        }
    }

    // Sections in order: entries (0), results (1), workouts (2)
    override fun getHeaderId(position: Int): Long {
        // Example: with 2 entries, 3 results and null workouts, positions 0–1 give 0, positions
        // 2–4 give 1, and position 5 onward gives -1, because null workouts count as zero.
        val headerId: Int
        headerId = when {
            position in 0 until data.entries.size -> 0
            position in data.entries.size until (data.entries.size + data.results.size) -> 1
            position in (data.entries.size + data.results.size) until (data.entries.size + data.results.size + (data.workouts?.size ?: 0)) -> 2
            else -> -1
        }
        return headerId.toLong()
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?): ActivityStickyHeaderViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.sticky_header_index, parent, false)
        return ActivityStickyHeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(headerViewHolder: ActivityStickyHeaderViewHolder?, position: Int) {
        // A position outside all three ranges binds nothing, so a reused header keeps whatever
        // text it showed before.
        when {
            position in 0 until data.entries.size -> {
                headerViewHolder?.setData(ResourceUtil.getString(R.string.entries))
            }
            position in data.entries.size until (data.entries.size + data.results.size) -> {
                headerViewHolder?.setData(ResourceUtil.getString(R.string.results))
            }
            position in (data.entries.size + data.results.size) until (data.entries.size + data.results.size + (data.workouts?.size ?: 0)) -> {
                headerViewHolder?.setData(ResourceUtil.getString(R.string.workouts))
            }
        }
    }

    /**
     * Replaces the model read by both lookups; existing headers are not redrawn by this call.
     */
    fun setData(data: ActivityModel) {
        this.data = data
    }

}

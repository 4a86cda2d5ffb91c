/*
 * Shows sticky "Race N" headers over a flattened list of race changes. The rows hold every change
 * of the first race, then every change of the second, and so on. getHeaderId and
 * onBindHeaderViewHolder both walk that nesting with a running counter to map a row position back
 * to its race. setData replaces the race list that both walks read.
 */
package com.calrovel.android.views.adapters.recyclerview.headers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrovel.android.R
import com.calrovel.android.models.data.RaceModel
import com.jude.easyrecyclerview.decoration.StickyHeaderDecoration

class TodayChangeStickyHeaderAdapter(private val context: Context?,
                                     private var data: List<RaceModel>)
    : StickyHeaderDecoration.IStickyHeaderAdapter<TodayChangeStickyHeaderAdapter.TodayChangeStickyHeaderViewHolder> {

    class TodayChangeStickyHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var alphabetTextView: TextView = itemView.findViewById(R.id.alphaBetTextView)

        fun setData(data: RaceModel) {
            alphabetTextView.text = "Race ${data.number}"
        }
    }

    // The header id is the index of the race that owns the change at this position
    override fun getHeaderId(position: Int): Long {
        if (data.isEmpty()) return -1

        // Starting at -1 makes the first change position 0. Example: races with 2 and 3 changes
        // map positions 0–1 to index 0 and 2–4 to index 1, and position 5 or beyond falls through
        // to -1. A race with no changes adds no rows and never gets an id.
        var count = -1
        data.forEachIndexed { index, race ->
            race.changes.forEach { _ ->
                count++
                if (position == count) {
                    // Because forEach is inline, this returns from getHeaderId itself and not just
                    // from the lambda.
                    return index.toLong()
                }
            }
        }

        return -1
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?): TodayChangeStickyHeaderViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.sticky_header_index, parent, false)
        return TodayChangeStickyHeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(headerViewHolder: TodayChangeStickyHeaderViewHolder?, position: Int) {
        // Repeats the counting walk in getHeaderId, so the race shown always matches the id that
        // grouped the row.
        var count = -1
        data.forEachIndexed { index, race ->
            race.changes.forEach { _ ->
                count++
                if (position == count) {
                    headerViewHolder?.setData(data[index])
                    // Stops at the first match; a position past the last change binds nothing.
                    return
                }
            }
        }
    }

    fun setData(data: List<RaceModel>) {
        this.data = data
    }

}

/*
 * Groups an alphabetical list of strings under sticky letter headers. The header id comes from
 * indexOfAlphabet on each row's string, so consecutive rows that share an id share one header. The
 * bound header shows the first character of that row's string. setData replaces the list that both
 * lookups read.
 */
package com.calrovel.android.views.adapters.recyclerview.headers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrovel.android.R
import com.calrovel.android.indexOfAlphabet
import com.jude.easyrecyclerview.decoration.StickyHeaderDecoration

class IndexStickyHeaderAdapter(private val context: Context?,
                               private var data: List<String>)
    : StickyHeaderDecoration.IStickyHeaderAdapter<IndexStickyHeaderAdapter.IndexStickyHeaderViewHolder> {

    class IndexStickyHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var alphabetTextView: TextView = itemView.findViewById(R.id.alphaBetTextView)

        fun setData(data: String) {
            // first() needs a non-empty string, so every string in the list must have at least one
            // character.
            alphabetTextView.text = data.first().toString()
        }
    }

    override fun getHeaderId(position: Int): Long {
        // An empty list, or a position at or past the list end, gets -1 instead of an index
        // lookup.
        return if (data.isNotEmpty() && position < data.size) {
            data[position].indexOfAlphabet().toLong()
        } else {
            -1
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?): IndexStickyHeaderViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.sticky_header_index, parent, false)
        return IndexStickyHeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(headerViewHolder: IndexStickyHeaderViewHolder?, position: Int) {
        // An out-of-range position leaves the header holder unbound.
        if (position < data.size)
            headerViewHolder?.setData(data[position])
    }

    fun setData(data: List<String>) {
        this.data = data
    }

}

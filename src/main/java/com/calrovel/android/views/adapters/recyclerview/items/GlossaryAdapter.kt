/*
 * Shows a list of plain strings, one per row, using the item_glossary layout for every row.
 */
package com.calrovel.android.views.adapters.recyclerview.items

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.calrovel.android.R
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

class GlossaryAdapter(context: Context?) : RecyclerArrayAdapter<String>(context) {

    class GlossaryViewHolder(parent: ViewGroup?, res: Int) : BaseViewHolder<String>(parent, res) {
        private var nameTextView: TextView = itemView.findViewById(R.id.nameTextView)

        override fun setData(data: String?) {
            // A null string reaches the TextView as null, which it displays as empty text.
            nameTextView.text = data
        }
    }

    override fun OnCreateViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return GlossaryViewHolder(parent, R.layout.item_glossary)
    }
}

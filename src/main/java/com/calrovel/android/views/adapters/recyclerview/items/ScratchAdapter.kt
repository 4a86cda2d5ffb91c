/*
 * Binds scratch records into a RecyclerView list: the adapter inflates item_scratch for every row,
 * and each holder looks up its two text views once, then fills them with the horse name and the
 * scratch reason whenever a row is bound.
 */
package com.calrovel.android.views.adapters.recyclerview.items

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.calrovel.android.R
import com.calrovel.android.models.data.ScratchModel
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

class ScratchAdapter(context: Context) : RecyclerArrayAdapter<ScratchModel>(context) {

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return ScratchViewHolder(parent, R.layout.item_scratch)
    }

    class ScratchViewHolder(parent: ViewGroup, res: Int) : BaseViewHolder<ScratchModel>(parent, res) {

        private val horseNameTextView = itemView.findViewById<TextView>(R.id.horseNameTextView)
        private val reasonTextView = itemView.findViewById<TextView>(R.id.reasonTextView)

        override fun setData(data: ScratchModel?) {
            horseNameTextView.text = data?.horse?.name
            // A null or empty reason is written as an empty string, so the reason field is always
            // overwritten on every bind.
            reasonTextView.text = if (data?.scratchReason.isNullOrEmpty()) "" else data?.scratchReason
        }
    }
}

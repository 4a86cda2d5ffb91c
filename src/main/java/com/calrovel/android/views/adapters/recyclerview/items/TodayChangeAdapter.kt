/*
 * Lists daily change entries, one item_today_change row per model. Each row shows the capitalized
 * name and a label saying whether the entry has changes, with the update text shown only when it
 * does.
 */
package com.calrovel.android.views.adapters.recyclerview.items

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.calrovel.android.R
import com.calrovel.android.capitalizeFirstLetter
import com.calrovel.android.models.data.TodayChangeModel
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

class TodayChangeAdapter(context: Context?) : RecyclerArrayAdapter<TodayChangeModel>(context) {

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return TodayChangeViewHolder(parent, R.layout.item_today_change)
    }

    class TodayChangeViewHolder(parent: ViewGroup, res: Int) : BaseViewHolder<TodayChangeModel>(parent, res) {

        private val nameTextView = itemView.findViewById<TextView>(R.id.nameTextView)
        private val changeTextView = itemView.findViewById<TextView>(R.id.changeTextView)
        private val changeValueTextView = itemView.findViewById<TextView>(R.id.changeValueTextView)

        override fun setData(data: TodayChangeModel?) {
            this.nameTextView.text = data?.name?.capitalizeFirstLetter()
            data?.let {
                // Only the exact string "Y" counts as changed, so any other value, including
                // lowercase "y", shows "No Changes" and clears the value field.
                if (it.changeStatus == "Y") {
                    this.changeTextView.text = "Changes"
                    this.changeValueTextView.text = it.update
                } else {
                    this.changeTextView.text = "No Changes"
                    this.changeValueTextView.text = ""
                }
            } ?: run {
                this.changeTextView.text = ""
                this.changeValueTextView.text = ""
            }
        }
    }
}

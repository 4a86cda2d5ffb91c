/*
 * Shows per-race change records, with each row holding a title, a date and the long description,
 * all taken straight from the ChangeModel.
 */
package com.calrovel.android.views.adapters.recyclerview.items

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.calrovel.android.R
import com.calrovel.android.models.data.ChangeModel
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

class TodayChangeRaceAdapter(context: Context?) : RecyclerArrayAdapter<ChangeModel>(context) {

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return TodayChangeRaceViewHolder(parent, R.layout.item_today_change_race)
    }

    class TodayChangeRaceViewHolder(parent: ViewGroup, res: Int) : BaseViewHolder<ChangeModel>(parent, res) {

        private val nameTextView = itemView.findViewById<TextView>(R.id.nameTextView)
        private val dateTextView = itemView.findViewById<TextView>(R.id.dateTextView)
        private val contentTextView = itemView.findViewById<TextView>(R.id.contentTextView)

        override fun setData(data: ChangeModel?) {
            // The title prefers the horse name and falls back to the short description when the
            // name is empty, and a null model gives an empty title.
            nameTextView.text = data?.run {
                if (horseName.isNotEmpty()) horseName
                else descriptionShort
            } ?: ""
            // Date and long description are shown exactly as stored, with no formatting applied.
            dateTextView.text = data?.date
            contentTextView.text = data?.descriptionLong
        }
    }
}

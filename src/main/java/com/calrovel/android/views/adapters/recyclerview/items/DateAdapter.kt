/*
 * Lists DateModel items, one per row in the item_date layout. Each row shows its date formatted as
 * weekday name, abbreviated month, day of month and four-digit year.
 */
package com.calrovel.android.views.adapters.recyclerview.items

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.calrovel.android.R
import com.calrovel.android.models.data.DateModel
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

class DateAdapter(context: Context?) : RecyclerArrayAdapter<DateModel>(context) {

    class DateViewHolder(parent: ViewGroup?, res: Int) : BaseViewHolder<DateModel>(parent, res) {
        private var dateTextView: TextView = itemView.findViewById(R.id.dateTextView)

        override fun setData(data: DateModel?) {
            // A null item shows empty text, so a reused row never keeps an earlier date.
            dateTextView.text = data?.formattedString("EEEE, MMM d, yyyy") ?: ""
        }
    }

    override fun OnCreateViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return DateAdapter.DateViewHolder(parent, R.layout.item_date)
    }
}

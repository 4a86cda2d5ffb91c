/*
 * Lists race receipts, one row per model, showing the race's track identity and its date formatted
 * as yyyy-MM-dd, separated by a space.
 */
package com.calrovel.android.views.adapters.recyclerview.items

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.calrovel.android.R
import com.calrovel.android.models.data.RaceReceiptModel
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

class RaceReceiptAdapter(context: Context?) : RecyclerArrayAdapter<RaceReceiptModel>(context) {

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return RaceReceiptViewHolder(parent, R.layout.item_race_receipt)
    }

    class RaceReceiptViewHolder(parent: ViewGroup, res: Int) : BaseViewHolder<RaceReceiptModel>(parent, res) {

        private val nameTextView = itemView.findViewById<TextView>(R.id.nameTextView)
        override fun setData(data: RaceReceiptModel?) {
            // If either safe-call chain hits a null, the string template writes the text "null" in
            // its place rather than leaving it blank.
            nameTextView.text = "${data?.race?.track?.identity} ${data?.race?.date?.formattedString("yyyy-MM-dd")}"
        }
    }
}

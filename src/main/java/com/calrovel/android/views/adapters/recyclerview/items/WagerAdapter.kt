/*
 * Shows a list of wagers as item_wager rows that display only the wager's name.
 * RecyclerArrayAdapter holds the data and calls OnCreateViewHolder, then setData, for each row it
 * binds.
 */
package com.calrovel.android.views.adapters.recyclerview.items

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.calrovel.android.R
import com.calrovel.android.models.data.WagerModel
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

class WagerAdapter(
        context: Context?
): RecyclerArrayAdapter<WagerModel>(context){
    override fun OnCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): BaseViewHolder<*> {
        return WagerViewHolder(parent, R.layout.item_wager)
    }

    class WagerViewHolder(
            parent: ViewGroup,
            res: Int
    ): BaseViewHolder<WagerModel>(parent, res) {

        private val nameTextView = itemView.findViewById<TextView>(R.id.nameTextView)

        override fun setData(data: WagerModel?) {
            // Null data or a null name sets null text, which leaves the row blank instead of
            // showing a previous wager's name.
            nameTextView.text = data?.name
        }
    }
}

/*
 * Shows racers by full name, using an editable row layout with a delete action or a plain one,
 * chosen once at construction. Binding hides a row's divider on the last row or where the next
 * full name starts with a different character, so dividers only appear within a group sharing a
 * first character. Delete taps pass through the holder to the owning adapter's favoritesListener,
 * along with the row's data position.
 */
package com.calrovel.android.views.adapters.recyclerview.items

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calrovel.android.R
import com.calrovel.android.models.data.RacerModel
import com.calrovel.android.views.listeners.FavoritesListener
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.calrovel.android.view.custom.SwipeLayout

class RacerAdapter(context: Context?, private val isEditable: Boolean = false, val favoritesListener: FavoritesListener? = null) : RecyclerArrayAdapter<RacerModel>(context) {

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val itemRes = if (this.isEditable) R.layout.item_editable_racer else R.layout.item_racer
        return RacerViewHolder(parent, itemRes)
    }

    override fun OnBindViewHolder(holder: BaseViewHolder<*>?, position: Int) {
        super.OnBindViewHolder(holder, position)
        // Positions beyond the data get no divider change. Example: full names starting with A, A
        // and B show a divider only under the first row. The second row changes letter to B, and
        // the third is last.
        if (position < allData.size) {
            if (position == allData.size - 1) {
                (holder as RacerViewHolder).isHiddenDivider(true)
            } else {
                val firstChar0 = allData[position].fullName().first()
                val firstChar1 = allData[position + 1].fullName().first()
                (holder as RacerViewHolder).isHiddenDivider(firstChar0 != firstChar1)
            }
        }
    }

    class RacerViewHolder(parent: ViewGroup, res: Int) : BaseViewHolder<RacerModel>(parent, res) {

        private val nameTextView = itemView.findViewById<TextView>(R.id.nameTextView)
        private val dividerView  = itemView.findViewById<View>(R.id.dividerView)
        private val swipeLayout  = itemView.findViewById<SwipeLayout>(R.id.swipe_layout)
        private val contentLayout = itemView.findViewById<ConstraintLayout>(R.id.contentLayout)
        private val deleteTextView = itemView.findViewById<TextView>(R.id.deleteTextView)

        init {
            swipeLayout?.setTogether(false)
            // Taps reach itemView, and so the adapter's item click handling, only while no swipe
            // layout is open to the left. An opened row therefore does not also register a
            // selection.
            contentLayout?.setOnClickListener {
                if (swipeLayout == null || !swipeLayout.isLeftOpen) {
                    itemView.callOnClick()
                }
            }
            // The holder finds its owning RacerAdapter at tap time and reports the current data
            // position, not a position captured at creation.
            deleteTextView?.setOnClickListener {
                getOwnerAdapter<RacerAdapter>()?.favoritesListener?.onClickDeleteFavoriteItem(dataPosition)
            }
        }

        override fun setData(data: RacerModel?) {
            nameTextView.text = data?.fullName()
        }

        fun isHiddenDivider(isHidden: Boolean) {
            dividerView.visibility = if (isHidden) View.INVISIBLE else View.VISIBLE
        }
    }
}

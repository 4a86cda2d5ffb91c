/*
 * Shows horses in a list, using an editable row layout with a delete action or a plain one, chosen
 * once at construction. Binding sets each row's name, then hides its divider on the last row or
 * where the next name starts with a different character, so dividers only separate names that
 * share a first character. Delete taps pass through the holder to the owning adapter's
 * favoritesListener, along with the row's data position.
 */
package com.calrovel.android.views.adapters.recyclerview.items

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calrovel.android.R
import com.calrovel.android.models.data.HorseModel
import com.calrovel.android.views.listeners.FavoritesListener
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.calrovel.android.view.custom.SwipeLayout

class HorseAdapter(context: Context?, private val isEditable: Boolean = false, val favoritesListener: FavoritesListener? = null) : RecyclerArrayAdapter<HorseModel>(context) {

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val itemRes = if (this.isEditable) R.layout.item_editable_horse else R.layout.item_horse
        return HorseViewHolder(parent, itemRes)
    }

    /**
     * Example: for the names Apollo, Arrow and Bolt, only Apollo shows a divider. Arrow hides its
     * divider because the next name starts with B, and Bolt hides its divider because it is the
     * last row.
     */
    override fun OnBindViewHolder(holder: BaseViewHolder<*>?, position: Int) {
        super.OnBindViewHolder(holder, position)
        if (position == allData.size - 1) {
            (holder as HorseViewHolder).isHiddenDivider(true)
        } else {
            val firstChar0 = allData[position].name.first()
            val firstChar1 = allData[position+1].name.first()
            (holder as HorseViewHolder).isHiddenDivider(firstChar0 != firstChar1)
        }
    }

    class HorseViewHolder(parent: ViewGroup, res: Int) : BaseViewHolder<HorseModel>(parent, res) {

        private val nameTextView = itemView.findViewById<TextView>(R.id.nameTextView)
        private val dividerView  = itemView.findViewById<View>(R.id.dividerView)
        private val swipeLayout  = itemView.findViewById<SwipeLayout>(R.id.swipe_layout)
        private val contentLayout = itemView.findViewById<ConstraintLayout>(R.id.contentLayout)
        private val deleteTextView = itemView.findViewById<TextView>(R.id.deleteTextView)

        init {
            swipeLayout?.setTogether(false)
            // Row taps are forwarded to itemView so the adapter's item click handling runs. This
            // is skipped while the swipe layout is open to the left, so tapping an opened row does
            // not also select it.
            contentLayout?.setOnClickListener {
                if (swipeLayout == null || !swipeLayout.isLeftOpen) {
                    itemView.callOnClick()
                }
            }
            deleteTextView?.setOnClickListener {
                getOwnerAdapter<HorseAdapter>()?.favoritesListener?.onClickDeleteFavoriteItem(dataPosition)
            }
        }

        override fun setData(data: HorseModel?) {
            nameTextView.text = data?.name
        }

        fun isHiddenDivider(isHidden: Boolean) {
            dividerView.visibility = if (isHidden) View.INVISIBLE else View.VISIBLE
        }
    }
}

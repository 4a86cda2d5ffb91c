/*
 * Binds finishing starters into result rows. Each row shows the program number on a saddle-cloth
 * colored badge, the ordinal finish position, the horse name, a favorite icon and the win, place
 * and show payoffs. RecyclerArrayAdapter holds the list and calls OnCreateViewHolder to inflate
 * item_winner, then calls setData on each holder as rows are bound or rebound.
 */
package com.calrovel.android.views.adapters.recyclerview.items

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.calrovel.android.R
import com.calrovel.android.currencyString
import com.calrovel.android.models.data.StarterModel
import com.calrovel.android.ordinalString
import com.calrovel.android.saddleClothBgColorId
import com.calrovel.android.saddleClothTextColorId
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

class WinnerAdapter(
        context: Context
): RecyclerArrayAdapter<StarterModel>(context) {

    override fun OnCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): BaseViewHolder<*> {
        return WinnerViewHolder(parent, R.layout.item_winner)
    }

    class WinnerViewHolder(
            parent: ViewGroup,
            res: Int
    ): BaseViewHolder<StarterModel>(parent, res) {

        /**
         * Views are looked up once per holder and reused each time the row is rebound to another
         * starter, so setData must overwrite every field.
         */
        private val positionCardView = itemView.findViewById<CardView>(R.id.positionCardView)
        private val positionTextView = itemView.findViewById<TextView>(R.id.positionTextView)
        private val orderTextView = itemView.findViewById<TextView>(R.id.orderTextView)
        private val horseNameTextView = itemView.findViewById<TextView>(R.id.horseNameTextView)
        private val favoriteImageView = itemView.findViewById<ImageView>(R.id.favoriteImageView)
        private val winAmountTextView = itemView.findViewById<TextView>(R.id.winAmountTextView)
        private val placeAmountTextView = itemView.findViewById<TextView>(R.id.placeAmountTextView)
        private val showAmountTextView = itemView.findViewById<TextView>(R.id.showAmountTextView)


        override fun setData(data: StarterModel?) {

            // A missing program number, or one that doesn't parse as an integer (such as "1A"),
            // falls back to 0, so the color lookups below receive -1. A program number of "5"
            // gives index 4.
            val clothNumber = data?.programNumber?.let {
                try {
                    Integer.parseInt(it)
                } catch (e: Exception) {
                    0
                }
            } ?: 0
            // Saddle cloth colors are indexed from zero, program numbers from one
            positionCardView.setCardBackgroundColor((clothNumber - 1).saddleClothBgColorId())
            positionTextView.setTextColor((clothNumber - 1).saddleClothTextColorId())
            positionTextView.text = data?.programNumber

            // With null data the order, horse name and badge texts are all set to null, which
            // clears them.
            orderTextView.text = data?.let { it.finishPosition.ordinalString() }
            horseNameTextView.text = data?.horse?.name

            // The favorite flag chooses between the selected and normal icons, and null data shows
            // the normal one.
            val isFavorite = data?.isFavorite() ?: false
            favoriteImageView.setImageResource(if (isFavorite) R.drawable.ic_notifications_selected else R.drawable.ic_notifications_normal)

            // Each payoff defaults to 0 when absent. A zero payoff is still formatted, but its
            // enclosing LinearLayout becomes INVISIBLE rather than GONE, so the row keeps its
            // column spacing. If the parent isn't a LinearLayout, its visibility is left as it
            // was. Place and show follow the same pattern.
            val winAmount = data?.winPayoff ?: 0f
            winAmountTextView.text = winAmount.currencyString(maximumFractionDigits = 2)
            (winAmountTextView.parent as? LinearLayout)?.visibility = if (winAmount == 0f) View.INVISIBLE else View.VISIBLE
            val placeAmount = data?.placePayoff ?: 0f
            placeAmountTextView.text = placeAmount.currencyString(maximumFractionDigits = 2)
            (placeAmountTextView.parent as? LinearLayout)?.visibility = if (placeAmount == 0f) View.INVISIBLE else View.VISIBLE
            val showAmount = data?.showPayoff ?: 0f
            showAmountTextView.text = showAmount.currencyString(maximumFractionDigits = 2)
            (showAmountTextView.parent as? LinearLayout)?.visibility = if (showAmount == 0f) View.INVISIBLE else View.VISIBLE
        }
    }
}

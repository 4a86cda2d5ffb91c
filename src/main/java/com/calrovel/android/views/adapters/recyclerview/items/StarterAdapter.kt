/*
 * Renders race starters as cards whose look depends on the RaceType given to the adapter, which
 * passes it unchanged to every holder it creates. A scratched starter in an ENTRY race gets a grey
 * saddle-cloth badge and a visible scratched label, while every other starter gets badge colors
 * derived from its program number. ENTRY rows show morning-line odds and the weight carried; other
 * race types show the finish position as an ordinal and hide the weight row. Each holder finds its
 * views once and rewrites all of them on every bind.
 */
package com.calrovel.android.views.adapters.recyclerview.items

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.calrovel.android.R
import com.calrovel.android.RaceType
import com.calrovel.android.models.data.StarterModel
import com.calrovel.android.ordinalString
import com.calrovel.android.saddleClothBgColorId
import com.calrovel.android.saddleClothTextColorId
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import java.util.Locale

class StarterAdapter(context: Context, private val type: RaceType) : RecyclerArrayAdapter<StarterModel>(context) {

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return StarterViewHolder(parent, R.layout.item_starter, type)
    }

    class StarterViewHolder(parent: ViewGroup, res: Int, private val type: RaceType) : BaseViewHolder<StarterModel>(parent, res) {

        private val positionCardView = itemView.findViewById<CardView>(R.id.positionCardView)
        private val positionTextView = itemView.findViewById<TextView>(R.id.positionTextView)
        private val orderTextView = itemView.findViewById<TextView>(R.id.orderTextView)
        private val horseNameTextView = itemView.findViewById<TextView>(R.id.horseNameTextView)
        private val scratchedTextView = itemView.findViewById<TextView>(R.id.scratchedTextView)
        private val favoriteImageView = itemView.findViewById<ImageView>(R.id.favoriteImageView)
        private val ownerNameTextView = itemView.findViewById<TextView>(R.id.ownerNameTextView)
        private val trainerNameTextView = itemView.findViewById<TextView>(R.id.trainerNameTextView)
        private val jockeyNameTextView = itemView.findViewById<TextView>(R.id.jockeyNameTextView)
        private val weightTextView = itemView.findViewById<TextView>(R.id.weightTextView)

        override fun setData(data: StarterModel?) {
            // The program number is text, so a null or non-numeric value such as "1A" makes toInt
            // throw and falls back to 0.
            var position = try {
                data?.programNumber?.toInt() ?: 0
            } catch (e: Exception) {
                0
            }
            if (type == RaceType.ENTRY && (data?.scratchIndicator ?: false)) {
                // Fixed grey colors replace the per-number saddle-cloth colors to mark a scratched
                // entry.
                positionCardView.setCardBackgroundColor(Color.parseColor("#5F5F5F"))
                positionTextView.setTextColor(Color.parseColor("#999999"))
                scratchedTextView.visibility = View.VISIBLE
            } else {
                // The color lookups receive the program number minus one, so "3" passes 2 and an
                // unparsed number passes -1.
                position -= 1
                positionCardView.setCardBackgroundColor(position.saddleClothBgColorId())
                positionTextView.setTextColor(position.saddleClothTextColorId())
                scratchedTextView.visibility = View.GONE
            }
            positionTextView.text = data?.programNumber
            // ENTRY rows show morning-line odds, and every other type shows the finish position in
            // ordinal form.
            orderTextView.text = if (type == RaceType.ENTRY) data?.morningLineOdds else data?.finishPosition?.ordinalString()
            horseNameTextView.text = data?.horse?.name?.uppercase(Locale.getDefault())
            // The icon follows isFavorite, and a null starter shows the normal icon.
            favoriteImageView.setImageResource(
                if (data?.isFavorite() ?: false) R.drawable.ic_notifications_selected
                else R.drawable.ic_notifications_normal
            )
            ownerNameTextView.text = data?.owner?.lastName
            trainerNameTextView.text = data?.trainer?.fullName()
            jockeyNameTextView.text = data?.jockey?.fullName()
            // Hiding the parent LinearLayout hides everything in it along with the weight; if the
            // parent is not a LinearLayout, the as? cast yields null and its visibility is left
            // unchanged.
            val weightLayout = weightTextView.parent as? LinearLayout
            if (type == RaceType.ENTRY) {
                weightLayout?.visibility = View.VISIBLE
                weightTextView.text = data?.horse?.weightCarried?.toString()
            } else {
                weightLayout?.visibility = View.GONE
            }
        }
    }
}

/*
 * Lists tracks using a layout chosen once per adapter by isEditable; the editable layout adds a
 * swipe row whose delete action reports the row's data position to the FavoritesListener. After
 * the base binding, the adapter shows or hides each row's divider by comparing the first letter of
 * its name with the next track's, so the dividers follow letter groups only when the data is
 * sorted by name. The location line joins whichever of city, state and country are present.
 */
package com.calrovel.android.views.adapters.recyclerview.items

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrovel.android.R
import com.calrovel.android.models.data.TrackModel
import com.calrovel.android.views.listeners.FavoritesListener
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.calrovel.android.view.custom.SwipeLayout

class TrackAdapter(
    context: Context?,
    private val isEditable: Boolean = false,
    val favoritesListener: FavoritesListener? = null
) : RecyclerArrayAdapter<TrackModel>(context) {

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // The holder treats the swipe, content and delete views as optional lookups, so either
        // layout can back it.
        val res = if (isEditable) R.layout.item_editable_track else R.layout.item_track
        return TrackViewHolder(parent, res)
    }

    override fun OnBindViewHolder(holder: BaseViewHolder<*>?, position: Int) {
        super.OnBindViewHolder(holder, position)
        // The last item has no successor to compare with, so its divider is always hidden.
        allData.size.let {
            if (position == it - 1) {
                (holder as TrackViewHolder).isHiddenDivider(true)
            } else {
                // The divider is hidden where the next track starts with another letter, above that
                // letter's header, and shown between tracks of one letter
                val firstCharacter = allData[position].name.first()
                // The comparison is case-sensitive, so "ascot" following "Aqueduct" counts as a
                // new letter and hides the divider.
                val nextCharacter = allData[position + 1].name.first()
                (holder as TrackViewHolder).isHiddenDivider(firstCharacter != nextCharacter)
            }
        }
    }

    class TrackViewHolder(parent: ViewGroup, res: Int) : BaseViewHolder<TrackModel>(parent, res) {

        private val nameTextView = itemView.findViewById<TextView>(R.id.nameTextView)
        private val locationTextView = itemView.findViewById<TextView>(R.id.locationTextView)
        private val dividerView = itemView.findViewById<View>(R.id.dividerView)
        private val swipeLayout = itemView.findViewById<SwipeLayout?>(R.id.swipe_layout)
        private val contentLayout = itemView.findViewById<ConstraintLayout?>(R.id.contentLayout)
        private val deleteTextView = itemView.findViewById<TextView?>(R.id.deleteTextView)

        init {
            swipeLayout?.setTogether(false)
            // A tap on the content is forwarded as the item's own click only while the swipe is
            // not open on the left, so tapping a swiped-open row is not passed on as an item
            // click.
            contentLayout?.setOnClickListener {
                if (swipeLayout?.isLeftOpen != true) {
                    itemView.callOnClick()
                }
            }
            deleteTextView?.setOnClickListener {
                // The owner adapter is reached as a TrackAdapter to get its listener, and
                // dataPosition is passed so the listener can locate the track in the adapter's
                // data.
                getOwnerAdapter<TrackAdapter>()?.let {
                    it.favoritesListener?.onClickDeleteFavoriteItem(dataPosition)
                }
            }
        }

        override fun setData(data: TrackModel?) {
            nameTextView.text = data?.name
            // Missing or empty parts are skipped so that no stray commas appear: city "Lexington",
            // an empty state and country "USA" give "Lexington, USA", and with all three missing
            // the text is empty.
            val locationList = mutableListOf<String>()
            data?.run {
                if (!city.isNullOrEmpty()) {
                    locationList.add(city!!)
                }
                if (!state.isNullOrEmpty()) {
                    locationList.add(state!!)
                }
                if (!country.isNullOrEmpty()) {
                    locationList.add(country!!)
                }
            }
            locationTextView.text = locationList.joinToString(separator = ", ")
        }

        fun isHiddenDivider(isHidden: Boolean) {
            // INVISIBLE keeps the divider's space, so rows keep the same height whether or not the
            // divider shows.
            dividerView.visibility = if (isHidden) View.INVISIBLE else View.VISIBLE
        }
    }
}

/*
 * Builds a one-row summary header for a race. It inflates its layout into itself, titles it "Race
 * <number>", and joins whichever of the race's type, claim, purse, distance and surface are
 * present into one line separated by " | ". The arrow image is public so an owning view can rotate
 * it.
 */
package com.calrovel.android.views.customs.races

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.calrovel.android.R
import com.calrovel.android.capitalizeFirstLetter
import com.calrovel.android.currencyString
import com.calrovel.android.models.data.RaceModel

class RaceHeaderView(context: Context?, race: RaceModel) : LinearLayout(context) {

    /**
     * Inflating with this as the root attaches the layout's children to this LinearLayout, so the
     * findViewById lookups below search those children.
     */
    private var containerView: View = LayoutInflater.from(context).inflate(R.layout.view_race_header, this)
    private var nameTextView: TextView = containerView.findViewById(R.id.nameTextView)
    private var contentTextView: TextView = containerView.findViewById(R.id.contentTextView)
    val arrowImageView: ImageView = containerView.findViewById(R.id.arrowImageView)

    init {
        nameTextView.text = "Race ${race.number}"

        // Only fields with content are collected, so a missing field leaves no empty slot or
        // doubled separator. Example: type "claiming", maxclaim 0, purse 20000, empty distance and
        // surface "dirt" give "Claiming | Purse " plus the currencyString form of 20000, then " |
        // Dirt".
        val infoList = ArrayList<String>()
        if (!race.type.isNullOrEmpty()) {
            infoList.add(race.type!!.capitalizeFirstLetter())
        }
        // A zero or negative claim or purse counts as absent.
        if (race.maxclaim > 0.0f) {
            infoList.add("Claim ${race.maxclaim.currencyString()}")
        }
        if (race.purse > 0.0f) {
            infoList.add("Purse ${race.purse.currencyString()}")
        }
        if (race.distance.isNotEmpty()) {
            infoList.add(race.distance.capitalizeFirstLetter())
        }
        if (race.surface.isNotEmpty()) {
            infoList.add(race.surface.capitalizeFirstLetter())
        }

        // If nothing was collected, the joined text is an empty string.
        contentTextView.text = infoList.joinToString(" | ")
    }
}

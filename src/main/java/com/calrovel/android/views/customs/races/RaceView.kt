/*
 * Pairs a race with its header and an optional detail view, and keeps the header arrow and the
 * detail's visibility in step with an expanded flag.
 */
package com.calrovel.android.views.customs.races

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.calrovel.android.models.data.RaceModel

class RaceView(context: Context, race: RaceModel) : LinearLayout(context) {

    var race: RaceModel = race
        set(value) {
            field = value
        }
    /**
     * The header is built once from the constructor's race.
     */
    var headerView = RaceHeaderView(context, race)
    var detailView: RaceDetailView? = null

    /**
     * True turns the arrow to 90 degrees and shows the detail. False turns it back to 0 and uses
     * GONE, so the collapsed detail takes no layout space. While detailView is null, only the
     * arrow changes.
     */
    var isExpanded = false
        set(value) {
            field = value
            if (value) {
                headerView.arrowImageView.rotation = 90.0f
                detailView?.visibility = View.VISIBLE
            } else {
                headerView.arrowImageView.rotation = 0.0f
                detailView?.visibility = View.GONE
            }
        }
}

/*
 * A compact view that shows a changed item's name and a relative "time ago" label for its last
 * update.
 */
package com.calrovel.android.views.customs

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.github.curioustechizen.ago.RelativeTimeTextView
import com.calrovel.android.R
import com.calrovel.android.date
import com.calrovel.android.models.data.TodayChangeModel

class RecentTodayChangeView(context: Context): ConstraintLayout(context) {

    /**
     * Inflating with this as the root attaches the layout to this view and returns it, so the
     * lookups below search this view's children.
     */
    private val containerView = LayoutInflater.from(context).inflate(R.layout.view_recent_today_change, this)
    private val nameTextView = containerView.findViewById<TextView>(R.id.nameTextView)
    private val timeTextView = containerView.findViewById<RelativeTimeTextView>(R.id.timeTextView)

    fun setData(data: TodayChangeModel) {
        nameTextView.text = data.name
        // lastUpdate is parsed with this pattern in the record's own time zone, and its time value
        // becomes the reference for the relative label.
        val lastUpdateDate = data.lastUpdate.date("MMMM, dd yyyy HH:mm:ss", data.timeZoneId)
        timeTextView.setReferenceTime(lastUpdateDate.time)
    }
}

/*
 * Shows one today change entry. setTodayChange writes its name to one label and, when the
 * lastUpdate text parses, passes the resulting time to the time label as its reference time.
 */
package com.calrovel.android.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrovel.android.databinding.ViewRecentTodayChangeBinding
import com.calrovel.android.model.data.TodayChangeModel
import com.calrovel.android.utils.extensions.date

class RecentTodayChangeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewRecentTodayChangeBinding = ViewRecentTodayChangeBinding.inflate(
        LayoutInflater.from(context), this
    )

    fun setTodayChange(todayChange: TodayChangeModel) {
        binding.todayChangeNameTextView.apply {
            text = todayChange.name
        }
        // lastUpdate is parsed with this pattern in the change's own time zone id. If parsing
        // yields null, the time label keeps its previous reference time.
        val date = todayChange.lastUpdate.date("MMMM, dd yyyy HH:mm:ss", todayChange.timeZoneId)
        date?.let {
            binding.todayChangeTimeTextView.apply {
                setReferenceTime(it.time)
            }
        }
    }
}

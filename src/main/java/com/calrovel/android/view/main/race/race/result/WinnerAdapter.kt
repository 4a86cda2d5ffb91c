package com.calrovel.android.view.main.race.race.result

import com.calrovel.android.R
import com.calrovel.android.model.data.RaceModel
import com.calrovel.android.model.data.StarterModel
import com.calrovel.android.view.base.adapter.BaseViewHolder
import com.calrovel.android.view.base.adapter.DiffCallbackAdapter
import com.calrovel.android.view.main.race.race.OnStarterItemLister

/**
 * The first finishers of a result race with their win, place and show payoffs.
 */
class WinnerAdapter(
    private val listener: OnStarterItemLister,
    private val race: RaceModel?,
) : DiffCallbackAdapter<StarterModel>() {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Generated binding ids: 5 race, 2 listener, 4 position
        holder.viewDataBinding.setVariable(5, race)
        holder.viewDataBinding.setVariable(2, listener)
        holder.viewDataBinding.setVariable(4, position)
        super.onBindViewHolder(holder, position)
    }

    override fun getLayoutIdForPosition(position: Int): Int = R.layout.li_winner
}

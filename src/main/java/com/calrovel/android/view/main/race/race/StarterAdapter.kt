package com.calrovel.android.view.main.race.race

import com.calrovel.android.R
import com.calrovel.android.RaceType
import com.calrovel.android.model.data.RaceModel
import com.calrovel.android.model.data.StarterModel
import com.calrovel.android.view.base.adapter.BaseViewHolder
import com.calrovel.android.view.base.adapter.DiffCallbackAdapter

/**
 * The starters of one race; the race type picks what each row shows (order, payoffs, weight).
 */
class StarterAdapter(
    private val type: RaceType,
    private val race: RaceModel?,
    private val listener: OnStarterItemLister,
) : DiffCallbackAdapter<StarterModel>() {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Generated binding ids: 6 type, 5 race, 2 listener, 4 position
        holder.viewDataBinding.setVariable(6, type)
        holder.viewDataBinding.setVariable(5, race)
        holder.viewDataBinding.setVariable(2, listener)
        holder.viewDataBinding.setVariable(4, position)
        super.onBindViewHolder(holder, position)
    }

    override fun getLayoutIdForPosition(position: Int): Int = R.layout.li_starter
}

package com.calrovel.android.view.main.race.race

import com.calrovel.android.model.data.HorseModel
import com.calrovel.android.model.data.StarterModel
import com.calrovel.android.view.base.adapter.OnItemClickListener

/**
 * A tap on a starter or winner row, or on its pedigree link.
 */
interface OnStarterItemLister : OnItemClickListener<StarterModel> {

    fun onClickHorsePedigree(horse: HorseModel)
}

/*
 * Every row uses one layout and binds only what the base adapter binds, with no listener or race
 * passed in.
 */
package com.calrovel.android.view.main.race.race.result

import com.calrovel.android.R
import com.calrovel.android.model.data.ExoticPayoffModel
import com.calrovel.android.view.base.adapter.DiffCallbackAdapter

/**
 * The exotic payoffs of a result race.
 */
class PayoffAdapter : DiffCallbackAdapter<ExoticPayoffModel>() {

    /**
     * Ignores the position.
     */
    override fun getLayoutIdForPosition(position: Int): Int = R.layout.li_payoff
}

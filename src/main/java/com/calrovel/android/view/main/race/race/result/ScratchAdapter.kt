package com.calrovel.android.view.main.race.race.result

import com.calrovel.android.R
import com.calrovel.android.model.data.ScratchModel
import com.calrovel.android.view.base.adapter.DiffCallbackAdapter

/**
 * The horses scratched from a race, with the reasons.
 */
class ScratchAdapter : DiffCallbackAdapter<ScratchModel>() {

    override fun getLayoutIdForPosition(position: Int): Int = R.layout.li_scratch
}

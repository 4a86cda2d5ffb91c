/*
 * Lists racing news with the li_racing_news layout at every position. Each row's click listener is
 * set on its binding before the base adapter binds the item.
 */
package com.calrovel.android.view.main.home.news

import com.calrovel.android.R
import com.calrovel.android.model.data.RacingNewsModel
import com.calrovel.android.view.base.adapter.BaseViewHolder
import com.calrovel.android.view.base.adapter.DiffCallbackAdapter
import com.calrovel.android.view.base.adapter.OnItemClickListener

class RacingNewsAdapter(
    private val listener: OnItemClickListener<RacingNewsModel>,
) : DiffCallbackAdapter<RacingNewsModel>() {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // 2 is the generated binding id of the "listener" variable
        holder.viewDataBinding.setVariable(2, listener)
        // Runs after the listener is set, so the base bind happens with the listener already in
        // place.
        super.onBindViewHolder(holder, position)
    }

    override fun getLayoutIdForPosition(position: Int): Int = R.layout.li_racing_news
}

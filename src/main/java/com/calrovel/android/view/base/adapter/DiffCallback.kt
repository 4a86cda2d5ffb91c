package com.calrovel.android.view.base.adapter

import androidx.recyclerview.widget.DiffUtil
import com.calrovel.android.model.data.BaseModel

/**
 * Rows are the same item when their uids match, and unchanged when the models are equal.
 */
class DiffCallback<T : BaseModel>(
    private val oldList: List<T>,
    private val newList: List<T>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].uid == newList[newItemPosition].uid

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}

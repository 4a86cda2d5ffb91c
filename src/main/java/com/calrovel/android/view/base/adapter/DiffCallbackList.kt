package com.calrovel.android.view.base.adapter

import androidx.recyclerview.widget.DiffUtil
import com.calrovel.android.model.data.BaseModel

/**
 * Each row is a list of models: rows are the same item when their uids match in order, and
 * unchanged when the lists are equal.
 */
class DiffCallbackList<T : List<BaseModel>>(
    private val oldList: List<T>,
    private val newList: List<T>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].map { it.uid } == newList[newItemPosition].map { it.uid }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}

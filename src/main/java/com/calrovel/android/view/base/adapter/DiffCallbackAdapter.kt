package com.calrovel.android.view.base.adapter

import androidx.recyclerview.widget.DiffUtil
import com.calrovel.android.model.data.BaseModel

/**
 * Not to be confused with [DiffCallbackListAdapter], this version expects that the RecyclerView binds
 * to an underlying [List] of model objects. The recycler view data set is not mutable
 * and changes are made by issuing a new [List] (i.e, make a copy of the mutated list and swap it
 * out on the adapter).
 *
 * In addition to providing convenience methods for updating the RecyclerView,
 * [DiffCallbackAdapter] uses [DiffUtil] to efficiently update the recycler view on changes in data.
 *
 * Use [setList] and [getList] to set/get from the underlying list, and [updateList] to update the RecyclerView.
 *
 * Model objects must be of type [BaseModel].
 */
abstract class DiffCallbackAdapter<T : BaseModel> : BaseAdapter() {

    /**
     * Setting it swaps the list without notifying the adapter, so the caller must notify it or use
     * updateList instead.
     */
    var list: List<T> = emptyList()

    fun updateList(newList: List<T>) {
        // The diff is taken against the old list and runs synchronously. The list is swapped
        // before dispatch because the dispatched notifications make the view read counts and items
        // from the new list.
        val updateFlow = DiffUtil.calculateDiff(DiffCallback(list, newList))
        list = newList
        updateFlow.dispatchUpdatesTo(this)
    }

    override fun getObjForPosition(position: Int) = list[position]

    override fun getItemCount(): Int = list.size
}

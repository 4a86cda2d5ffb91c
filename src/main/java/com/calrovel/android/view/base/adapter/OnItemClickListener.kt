/*
 * Declares click callbacks for list items; every one defaults to a no-op, and long clicks report
 * false.
 */
package com.calrovel.android.view.base.adapter

import android.view.View
import java.io.Serializable

interface OnItemClickListener<T> : Serializable {

    fun onItemClicked(position: Int) {}
    fun onItemClicked(item: T) {}
    fun onItemClicked(item: T, position: Int) {}

    @Suppress("UNUSED_PARAMETER")
    fun onItemLongClicked(itemView: View, item: T, position: Int) = false
}

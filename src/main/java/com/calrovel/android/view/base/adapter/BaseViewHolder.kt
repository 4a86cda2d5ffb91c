package com.calrovel.android.view.base.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the data binding of one row; the adapters set their own variables on it before [bind].
 */
class BaseViewHolder(val viewDataBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewDataBinding.root) {

    fun bind(obj: Any) {
        // 3 is the generated binding id of the "obj" variable
        viewDataBinding.setVariable(3, obj)
        // Bound now, so the row is measured with its content.
        viewDataBinding.executePendingBindings()
    }
}

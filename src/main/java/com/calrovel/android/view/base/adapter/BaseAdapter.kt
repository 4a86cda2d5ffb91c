package com.calrovel.android.view.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Facilitates creating ViewHolder instances via DataBinding.
 *
 * It's recommended that you extend from [DiffCallbackAdapter] or one of its
 * subclasses. Only extend from this class if you have a special case where [DiffCallbackAdapter]
 * can't fulfill your needs.
 */
abstract class BaseAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * The view type is the layout resource id itself, so each distinct layout is its own view type
     * and is inflated here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false,
        )
        // The layout must be a data binding layout; for any other layout the binding is null and
        // this throws.
        return BaseViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getObjForPosition(position))
    }

    override fun getItemViewType(position: Int): Int {
        return getLayoutIdForPosition(position)
    }

    @LayoutRes
    protected abstract fun getLayoutIdForPosition(position: Int): Int

    /**
     * Whatever this returns is handed to the holder for binding.
     */
    protected abstract fun getObjForPosition(position: Int): Any
}

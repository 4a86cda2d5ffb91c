/*
 * Inflates an empty-state layout into this ConstraintLayout. It fills the title and description
 * from an EmptyType, which resolves both texts against the view's context. setEmptyType can be
 * called again to switch the view to another type.
 */
package com.calrovel.android.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrovel.android.EmptyType
import com.calrovel.android.databinding.ViewEmptyBinding

class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewEmptyBinding.inflate(LayoutInflater.from(context), this)

    fun setEmptyType(type: EmptyType) = with(binding) {
        titleTextView.text = type.getTitle(context)
        descriptionTextView.text = type.getDescription(context)
    }

}

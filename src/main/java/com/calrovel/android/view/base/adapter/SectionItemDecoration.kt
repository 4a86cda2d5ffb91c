/*
 * Draws section header views over a RecyclerView's items and reserves space above the items that
 * start a section. getItemOffsets gives each section-start position a top inset equal to its
 * measured header height. onDrawOver inflates, binds, measures and lays out a header for each
 * visible child whose position qualifies. It draws that header only when the child's section data
 * differs from the last drawn value, or when the child starts a section. With isSticky, a header
 * is clamped to the top edge, so it stays visible while its first item scrolls up.
 */
package com.calrovel.android.view.base.adapter

import android.graphics.Canvas
import android.graphics.Rect
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

class SectionItemDecoration(
    private val sectionItemInterface: SectionItemInterface,
    private val isSticky: Boolean = true,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Children that are not bound to an adapter position get no inset.
        if (position != RecyclerView.NO_POSITION && sectionItemInterface.shouldShowSectionItem(position)) {
            if (sectionItemInterface.isSection(position)) {
                val sectionView = getSectionAt(position, parent)
                val size = getSectionSize(parent as ViewGroup, sectionView)
                // Only the top is set, so the header fills a gap above the item, and the other
                // sides keep what super set.
                outRect.top = size.height
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val viewGroup = parent as ViewGroup
        var lastStatus: String? = null
        parent.children.forEach { child ->
            val position = parent.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION && sectionItemInterface.shouldShowSectionItem(position)) {
                val sectionView = getSectionAt(position, parent)
                val size = getSectionSize(viewGroup, sectionView)
                // Laying the header out at the origin gives it the width and height that
                // drawHeader reads. Its on-screen place comes from translating the canvas.
                sectionView.layout(0, 0, size.width, size.height)
                val status = sectionItemInterface.getSectionData(position)
                // lastStatus starts null, so the topmost qualifying child normally draws a header
                // even if it is not a section start. Later children draw one only when their
                // section data changes or they begin a section.
                if (lastStatus != status || sectionItemInterface.isSection(position)) {
                    drawHeader(c, child, sectionView)
                    lastStatus = status
                }
            }
        }
    }

    private fun getSectionAt(position: Int, parent: RecyclerView): View {
        val layoutResId = sectionItemInterface.getSectionLayout(position)
        val sectionView = LayoutInflater.from(parent.context).inflate(layoutResId, parent as ViewGroup, false)
        sectionItemInterface.bindSectionData(sectionView, position)
        return sectionView
    }

    private fun drawHeader(c: Canvas, child: View, sectionView: View) {
        c.save()
        if (isSticky) {
            // Example: child.top = -20 with a header height of 40 gives max(0, -60) = 0, which
            // pins the header at the top instead of letting it scroll off.
            val top = max(0, (child.top - sectionView.height))
            c.translate(0F, top.toFloat())
        } else {
            c.translate(0F, (child.top - sectionView.height).toFloat())
        }
        sectionView.draw(c)
        // Restoring undoes the translate, so the next header is positioned from the canvas origin
        // again.
        c.restore()
    }

    private fun getSectionSize(parent: ViewGroup, view: View): Size {
        // The width is fixed to the parent's width minus padding. The height spec is unspecified,
        // so the header takes its wrap-content or fixed height.
        val widthMeasureSpec = MeasureSpec.makeMeasureSpec(parent.width, MeasureSpec.EXACTLY)
        val heightMeasureSpec = MeasureSpec.makeMeasureSpec(parent.height, MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthMeasureSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width,
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightMeasureSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height,
        )
        view.measure(childWidthSpec, childHeightSpec)
        return Size(view.measuredWidth, view.measuredHeight)
    }
}

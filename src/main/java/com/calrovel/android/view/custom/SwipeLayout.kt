package com.calrovel.android.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import com.calrovel.android.R

/**
 * A row whose dragged item (`draggedItem`) slides sideways to uncover the item behind it: dragged
 * right it uncovers `leftItem`, dragged left `rightItem`. `swipeDirection` limits the drag to
 * `right` or `left`; `isTogether` moves the uncovered item in with the dragged one instead of
 * leaving it in place. On release the row settles open or closed (by distance, or by a fling
 * faster than `autoMovingSensitivity` px/s), unless `isFreeHorizontalDrag`; `isContinuousSwipe`
 * lets the item be dragged the whole width. A row taken off the screen comes back closed.
 */
class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val draggedItemId: Int
    private val leftItemId: Int
    private val rightItemId: Int
    private val swipeDirection: Int
    private var together: Boolean
    private val isEnabledSwipe: Boolean
    private val autoMovingSensitivity: Int
    private val isFreeHorizontalDrag: Boolean
    private val isContinuousSwipe: Boolean

    private var draggedItem: View? = null
    private var leftItem: View? = null
    private var rightItem: View? = null

    // The dragged item's left when closed, and how far it is from there (> 0: moved right).
    private var restLeft = 0
    private var offset = 0

    private val dragHelper = ViewDragHelper.create(this, DragCallback())

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwipeLayout, defStyleAttr, 0)
        draggedItemId = a.getResourceId(R.styleable.SwipeLayout_draggedItem, View.NO_ID)
        leftItemId = a.getResourceId(R.styleable.SwipeLayout_leftItem, View.NO_ID)
        rightItemId = a.getResourceId(R.styleable.SwipeLayout_rightItem, View.NO_ID)
        swipeDirection = a.getInt(R.styleable.SwipeLayout_swipeDirection, DIRECTION_LEFT or DIRECTION_RIGHT)
        together = a.getBoolean(R.styleable.SwipeLayout_isTogether, false)
        isEnabledSwipe = a.getBoolean(R.styleable.SwipeLayout_isEnabledSwipe, true)
        autoMovingSensitivity = a.getInt(R.styleable.SwipeLayout_autoMovingSensitivity, 1000)
        isFreeHorizontalDrag = a.getBoolean(R.styleable.SwipeLayout_isFreeHorizontalDrag, false)
        isContinuousSwipe = a.getBoolean(R.styleable.SwipeLayout_isContinuousSwipe, false)
        a.recycle()
    }

    /** Open to the left: the dragged item has moved left and fully uncovers the right item. */
    val isLeftOpen: Boolean
        get() = rightItem.let { it != null && it.width > 0 && offset <= -it.width }

    fun setTogether(together: Boolean) {
        this.together = together
        requestLayout()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        leftItem = findViewById(leftItemId)
        rightItem = findViewById(rightItemId)
        // Without draggedItem, the last child that is not a side item is dragged.
        draggedItem = findViewById(draggedItemId)
            ?: (childCount - 1 downTo 0).map { getChildAt(it) }.firstOrNull { it !== leftItem && it !== rightItem }
        // Drawn (and touched) above the side items.
        draggedItem?.bringToFront()
    }

    // How far the dragged item may go right (uncovering the left item) and left.
    private fun reachRight(): Int = reach(leftItem, DIRECTION_RIGHT)

    private fun reachLeft(): Int = reach(rightItem, DIRECTION_LEFT)

    private fun reach(item: View?, direction: Int): Int = when {
        item == null || swipeDirection and direction == 0 -> 0
        isContinuousSwipe -> width
        else -> item.width
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val dragged = draggedItem ?: return
        restLeft = dragged.left
        dragged.offsetLeftAndRight(offset)
        placeSideItems()
    }

    private fun placeSideItems() {
        val dragged = draggedItem ?: return
        offset = dragged.left - restLeft
        leftItem?.let {
            val left = if (together) dragged.left - it.width else paddingLeft
            it.offsetLeftAndRight(left - it.left)
            it.visibility = if (offset > 0) View.VISIBLE else View.INVISIBLE
        }
        rightItem?.let {
            val left = if (together) dragged.right else width - paddingRight - it.width
            it.offsetLeftAndRight(left - it.left)
            it.visibility = if (offset < 0) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        return true
    }

    // Moves the released item on, frame by frame, to where it settles.
    private val settler = object : Runnable {
        override fun run() {
            if (dragHelper.continueSettling(true)) {
                postOnAnimation(this)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(settler)
        dragHelper.abort()
        // Closed here and now: a layout asked for would be dropped when a list takes the row off as it lays out.
        draggedItem?.let { it.offsetLeftAndRight(restLeft - it.left) }
        placeSideItems()
    }

    private inner class DragCallback : ViewDragHelper.Callback() {

        override fun tryCaptureView(child: View, pointerId: Int): Boolean = isEnabledSwipe && child === draggedItem

        override fun getViewHorizontalDragRange(child: View): Int = reachLeft() + reachRight()

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            left.coerceIn(restLeft - reachLeft(), restLeft + reachRight())

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int = child.top

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            placeSideItems()
        }

        override fun onViewDragStateChanged(state: Int) {
            if (state == ViewDragHelper.STATE_DRAGGING) {
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            if (isFreeHorizontalDrag) return
            val openRight = reach(leftItem, DIRECTION_RIGHT).coerceAtMost(leftItem?.width ?: 0)
            val openLeft = reach(rightItem, DIRECTION_LEFT).coerceAtMost(rightItem?.width ?: 0)
            val target = when {
                xvel > autoMovingSensitivity -> if (offset < 0) 0 else openRight
                xvel < -autoMovingSensitivity -> if (offset > 0) 0 else -openLeft
                openRight > 0 && offset > openRight / 2 -> openRight
                openLeft > 0 && offset < -openLeft / 2 -> -openLeft
                else -> 0
            }
            if (dragHelper.settleCapturedViewAt(restLeft + target, releasedChild.top)) {
                postOnAnimation(settler)
            }
        }
    }

    companion object {
        // The swipeDirection flags: the dragged item may move left, right.
        private const val DIRECTION_LEFT = 1
        private const val DIRECTION_RIGHT = 2
    }
}

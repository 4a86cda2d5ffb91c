/*
 * Reports a click on a race view with its position and selection state.
 */
package com.calrovel.android.views.listeners

/**
 * Race Item Listener
 */
interface RaceItemListener {
    fun onClickRaceView(position: Int, isSelected: Boolean) {}
}

/*
 * Favorite-list callbacks, both with empty defaults, so implementers override only what they use.
 */
package com.calrovel.android.views.listeners

/**
 * Favorites Listener
 */
interface FavoritesListener {
    fun onClickDeleteFavoriteItem(position: Int) {}

    fun onAddedFavoriteItem() {}
}

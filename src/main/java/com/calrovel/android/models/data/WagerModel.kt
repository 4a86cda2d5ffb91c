/*
 * Mutable record that pairs a wager's name and URL with its display order.
 */
package com.calrovel.android.models.data

data class WagerModel(var name: String = "",
                     var url: String = "",
                     var displayOrder: Int = 0)

/*
 * Asks the user in an alert dialog to confirm deleting a favorite horse. "Yes" passes the row
 * position to the fragment's deleteHorse, and "No" only closes the dialog.
 */
package com.calrovel.android.views.fragments.favorites

import android.app.AlertDialog

import com.calrovel.android.R
import com.calrovel.android.views.listeners.FavoritesListener

class FavoriteHorsesListener(val fragment: FavoriteHorsesFragment): FavoritesListener {
    override fun onClickDeleteFavoriteItem(position: Int) {
        AlertDialog.Builder(fragment.context)
            .setTitle(R.string.app_name)
            .setMessage(R.string.msg_delete_fav_horse_confirm)
            .setNegativeButton("No") {
                di, _ -> di.dismiss()
            }
            .setPositiveButton("Yes") {
                di, _ -> fragment.deleteHorse(position); di.dismiss()
            }.show()
    }
}

/*
 * Shows a non-cancelable progress dialog built from the dlg_progress layout, with a transparent
 * window background so only the layout's own content shows. Any failure is printed and yields
 * null, and the caller must dismiss the returned dialog.
 */
package com.calrovel.android.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.calrovel.android.R

object DialogUtil {

    fun showProgressDialog(context: Context, message: String = ""): AlertDialog? {
        try {
            val view = LayoutInflater.from(context).inflate(R.layout.dlg_progress, null)

            val progressDialog = AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(false)
                .show()

            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            return progressDialog
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

}

/*
 * Lists race receipts and downloads the past-performance PDF of a tapped one, then hands it to a
 * PDF viewer. Loading is two chained web calls: the past-performance model is fetched first and
 * passed to the receipt request. The isLoading flag stays true from the first call until a final
 * callback runs, so a pull-to-refresh in between is dropped. Tapping a row stores it in
 * selectedRaceReceipt, which the download and file-naming steps read later. On API 23 to 28 the
 * storage permission may be requested first, and the download then resumes from
 * onRequestPermissionsResult.
 */
package com.calrovel.android.views.fragments.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.calrovel.android.showErrorMessage
import com.calrovel.android.showInfoMessage
import com.calrovel.android.R
import com.calrovel.android.models.data.PastPerformanceModel
import com.calrovel.android.models.data.RaceReceiptModel
import com.calrovel.android.utils.DialogUtil
import com.calrovel.android.utils.PermissionUtil
import com.calrovel.android.utils.ResourceUtil
import com.calrovel.android.utils.StorageUtil
import com.calrovel.android.views.adapters.recyclerview.items.RaceReceiptAdapter
import com.calrovel.android.views.fragments.BaseFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI
import com.jude.easyrecyclerview.EasyRecyclerView
import com.jude.easyrecyclerview.decoration.DividerDecoration

import java.io.File
import java.io.IOException
import java.io.InputStream

import okhttp3.ResponseBody

class PastPerformanceFragment : BaseFragment() {

    private var recyclerView: EasyRecyclerView? = null
    private var dlgProgress: AlertDialog? = null
    private var skeleton: SkeletonScreen? = null
    /**
     * Created in initRecyclerView, which onCreateView runs before the first load starts, so the
     * web callbacks use it without a null check.
     */
    private lateinit var itemAdapter: RaceReceiptAdapter

    /**
     * Set by getPastPerformances and cleared in every final callback of the two chained requests.
     * The refresh listener and getPastPerformances read it to avoid starting a second load while
     * one is running.
     */
    var isLoading: Boolean = false

    private lateinit var permissionUtil: PermissionUtil

    /**
     * Row last tapped. It stays null until the first tap, and while it is null
     * downloadPastPerformance shows the select-receipt message.
     */
    private var selectedRaceReceipt: RaceReceiptModel? = null

    private var pastPerformance: PastPerformanceModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When rootView is already set, the existing view is returned and no new load starts, so
        // inflating, wiring and the first load happen once per instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_past_performance, container, false)
            permissionUtil = PermissionUtil(this)
            initControls()
            getPastPerformances()
        }
        return rootView
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A cancelled request delivers empty result arrays, which carry no decision, so nothing
        // happens.
        if (grantResults.isEmpty()) {
            return
        }
        // Only the first result is read, since a single permission is requested.
        val mGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED

        // Request code used for the storage permission
        if (1989 == requestCode) {
            if (mGranted) {
                downloadPastPerformance()
            } else {
                showInfoMessage(R.string.msg_external_storage_permission_error)
            }
        }
    }

    override fun initControls() {
        super.initControls()
        recyclerView = rootView?.findViewById(R.id.recyclerView)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Create the item adapter
        itemAdapter = RaceReceiptAdapter(context)
        itemAdapter.setOnItemClickListener {
            selectedRaceReceipt = itemAdapter.getItem(it)
            // Before API 23, permissions are granted at install, so the download starts at once.
            // On later versions checkPermission decides.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                downloadPastPerformance()
            } else {
                checkPermission()
            }
        }
        recyclerView?.apply {
            // Layout manager
            setLayoutManager(LinearLayoutManager(activity))
            setRefreshListener(SwipeRefreshLayout.OnRefreshListener {
                // A pull while a load is running only stops the spinner, so no second request is
                // started.
                if (isLoading) {
                    this.setRefreshing(false)
                    return@OnRefreshListener
                }
                getPastPerformances()
            })
            //Add Divider
            val dividerDecoration = DividerDecoration(
                ResourceUtil.getColor(R.color.color_993C3C43_1E2F4F),
                ResourceUtil.dpToPx(1),
                ResourceUtil.dpToPx(16),
                0)
            with (dividerDecoration) {
                setDrawLastItem(false)
                setDrawHeaderFooter(false)
            }
            addItemDecoration(dividerDecoration)
            // Adapter
            adapter = itemAdapter
        }
        // Shows 30 shimmering placeholder rows in place of the adapter until a load callback calls
        // hide.
        skeleton = Skeleton.bind(recyclerView?.recyclerView)
            .adapter(itemAdapter)
            .load(R.layout.skeleton_item_date)
            .shimmer(true)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(30)
            .show()
    }

    // WEB SERVICES
    /**
     * Get Past Performances
     */
    fun getPastPerformances() {
        if (isLoading) {
            return
        }
        isLoading = true
        // The receipt request needs the model returned here, so it is chained from onSuccess, and
        // isLoading stays true until getRaceReceipts finishes.
        WebServiceAPI.getPastPerformance(object : ResponseCallback<PastPerformanceModel> {
            override fun onSuccess(data: PastPerformanceModel) {
                pastPerformance = data
                getRaceReceipts(data)
            }

            override fun onFailure(error: String) {
                skeleton?.hide()
                isLoading = false
                this@PastPerformanceFragment.showErrorMessage(error)
            }
        })
    }

    /**
     * Get List of Race Receipts
     */
    private fun getRaceReceipts(pastPerformanceModel: PastPerformanceModel) {
        WebServiceAPI.getRaceReceipts(pastPerformanceModel, object : ResponseCallback<List<RaceReceiptModel>> {
            override fun onSuccess(data: List<RaceReceiptModel>) {
                skeleton?.hide()
                isLoading = false
                // The list is cleared first, so a refresh replaces the rows rather than appending
                // to them. Only receipts whose available flag is true are shown.
                itemAdapter.clear()
                itemAdapter.addAll(data.filter { it.available })
            }

            override fun onFailure(error: String) {
                skeleton?.hide()
                isLoading = false
                this@PastPerformanceFragment.showErrorMessage(error)
            }
        })
    }

    /**
     * Download Past Performance
     */
    private fun downloadPastPerformance() {
        // Control falls through to the select-receipt error when selectedRaceReceipt is null, and
        // also when the download call returns null.
        if (selectedRaceReceipt != null) {
            showProgressDialog()
            val dispose = WebServiceAPI.downloadEntriesPastPerformance(selectedRaceReceipt!!.race, object : ResponseCallback<ResponseBody> {
                override fun onSuccess(data: ResponseBody) {
                    hideProgressDialog()
                    try {
                        // use closes the response body after the stream is copied, even when
                        // writing throws.
                        data.use { writePdf(it.byteStream()) }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        // An exception with no message shows an empty error.
                        this@PastPerformanceFragment.showErrorMessage(e.localizedMessage ?: "")
                    }
                }

                override fun onFailure(error: String) {
                    hideProgressDialog()
                    this@PastPerformanceFragment.showErrorMessage(R.string.msg_failed_to_download_pdf)
                }
            })
            if (dispose != null) {
                return
            }
        }
        showErrorMessage(R.string.msg_please_select_race_receipt)
    }

    /**
     * Write PDF into Cache Folder
     */
    private fun writePdf(inputStream: InputStream) {
        // The name is the track identity, an underscore, then the race date as yyyy-MM-dd, so
        // identity ABC gives ABC_ followed by the date. A missing value is appended as the text
        // null. A race always maps to the same name, so downloading it again overwrites the
        // earlier file.
        val filename = StringBuilder().append(selectedRaceReceipt?.race?.track?.identity).append('_')
            .append(selectedRaceReceipt?.race?.date?.formattedString("yyyy-MM-dd").toString())
            .toString()
        val pdfFile = File(StorageUtil.appExternalDataDirectoryFileForCache, "/$filename.pdf")
        // readBytes loads the whole PDF into memory before it is written.
        pdfFile.writeBytes(inputStream.readBytes())
        openPdf(pdfFile)
    }

    /**
     * Open downloaded PDF with Default Pdf Viewer
     */
    private fun openPdf(file: File) {
        // With no context, for example when the fragment is detached, nothing is opened.
        context?.apply {
            if (canDisplayPdf(this)) {
                val target = Intent(Intent.ACTION_VIEW)
                target.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // The content URI together with the read-grant flag lets the viewer app read a
                // file in this app's storage. The authority must match a FileProvider declared for
                // the app.
                val uri = FileProvider.getUriForFile(this, "com.calrovel.provider", file)
                target.setDataAndType(uri, "application/pdf")
                target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                this@PastPerformanceFragment.startActivity(target)
            } else {
                // When no viewer is found, a store page for a PDF viewer app opens instead.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("http://play.google.com/store/apps/details?id=com.qoppa.activities.viewer")
                this@PastPerformanceFragment.startActivity(intent)
            }
        }
    }

    /**
     * Check if device has pdf viewer
     */
    private fun canDisplayPdf(context: Context): Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.type = "application/pdf"
        val packageManager = context.packageManager
        // MATCH_DEFAULT_ONLY keeps only activities that accept an implicit ACTION_VIEW, which is
        // how openPdf launches the file.
        val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return list.size > 0
    }

    private fun checkPermission() {
        val hasWriteStoragePermission = permissionUtil.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The manifest asks for storage only up to API 28. Later the app's own folder needs no
        // grant, and a request for a permission the manifest does not ask for is refused.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !hasWriteStoragePermission) {
            // This will call onRequestPermissionsResult() method for callback
            permissionUtil.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            // This branch runs when the permission is already granted, or on API 29 and up, and
            // downloads without asking.
            downloadPastPerformance()
        }
    }

    //----------------------------------------------------------------------------------------------
    // Progress Dialog
    //----------------------------------------------------------------------------------------------
    /**
     * Show Progress Dialog for Loading
     */
    private fun showProgressDialog() {
        // Any earlier dialog is dismissed first, so dlgProgress never loses track of one that is
        // still showing.
        hideProgressDialog()
        context?.let {
            dlgProgress = DialogUtil.showProgressDialog(it)
        }
    }
    /**
     * Hide Progress Dialog that shows for loading
     */
    private fun hideProgressDialog() {
        // Does nothing when no dialog is showing. Both download callbacks call it before reporting
        // a result.
        dlgProgress?.dismiss()
        dlgProgress = null
    }
}

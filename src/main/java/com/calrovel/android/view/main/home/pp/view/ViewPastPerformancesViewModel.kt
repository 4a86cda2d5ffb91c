/*
 * Loads the user's past-performance race receipts and gets the PDF for a tapped receipt. Creating
 * the model injects the repositories, fills the list with 25 blank receipts, then fetches the real
 * list. A tap stores the selected receipt. On API 30 and later it downloads at once; below that it
 * fires launchPermission and leaves the next step to the observer. The PDF is reused from the
 * cache if present, otherwise written on the IO dispatcher, then sent through openPDF.
 */
package com.calrovel.android.view.main.home.pp.view

import android.app.Application
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.calrovel.android.model.data.RaceModel
import com.calrovel.android.model.data.RaceReceiptModel
import com.calrovel.android.model.data.PastPerformanceResponse
import com.calrovel.android.repository.PastPerformanceRepository
import com.calrovel.android.repository.UserRepository
import com.calrovel.android.utils.BaseViewModel
import com.calrovel.android.utils.StorageUtil
import com.calrovel.android.utils.liveData.SingleLiveEvent
import com.calrovel.android.view.base.adapter.OnItemClickListener
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class ViewPastPerformancesViewModel(application: Application) : BaseViewModel(application) {

    @Inject
    lateinit var userRepository: UserRepository
    @Inject
    lateinit var pastPerformanceRepository: PastPerformanceRepository

    val itemClickListener: OnItemClickListener<RaceReceiptModel> =
        object : OnItemClickListener<RaceReceiptModel> {
            override fun onItemClicked(item: RaceReceiptModel) {
                this@ViewPastPerformancesViewModel.selectedRaceReceipt = item
                if (Build.VERSION.SDK_INT >= 30) {
                    downloadReceipt()
                } else {
                    launchPermission.call()
                }
            }
        }

    /**
     * Null means nothing has been tapped, so downloadReceipt returns without doing anything.
     */
    private var selectedRaceReceipt: RaceReceiptModel? = null

    val receipts = SingleLiveEvent<List<RaceReceiptModel>>()
    val isDownloading = SingleLiveEvent<Boolean>()
    val launchPermission = SingleLiveEvent<Void>()
    val openPDF = SingleLiveEvent<File>()

    init {
        app.appComponent.inject(this)
        // These blank entries stay in place until fetchReceipts replaces them.
        receipts.value = Collections.nCopies(25, RaceReceiptModel())
        fetchReceipts()
    }

    fun fetchReceipts() {
        // Without a user, no fetch starts and the blank entries remain.
        if (userRepository.userRawValue == null) return
        viewModelScope.launch {
            val result = pastPerformanceRepository.fetchPastPerformances()
            errorMessage.value = result.errorMessage
            val response = result.data as? PastPerformanceResponse
            // Sorted so the newest race date comes first. A failed fetch or an unexpected data
            // type sets the list to null.
            receipts.value =
                response?.receipts?.sortedByDescending { it.race?.date?.standardDate }
        }
    }

    fun downloadReceipt() {

        val receipt = selectedRaceReceipt ?: return
        val race = receipt.race ?: return

        // This must be the same path writePdf builds, so a saved PDF is found here next time.
        val file = File(StorageUtil.appExternalDataDirectoryFileForCache, race.fileName("pp"))

        if (file.exists()) {
            openPDF.value = file
            return
        }

        isDownloading.value = true
        viewModelScope.launch {
            val result = pastPerformanceRepository.downloadEntryPastPerformance(race)
            isDownloading.value = false
            errorMessage.value = result.errorMessage
            val body = result.data as? ResponseBody
            if (body != null){
                try {
                    withContext(Dispatchers.IO) { body.use { writePdf(race, it.byteStream()) } }
                } catch (e: IOException) {
                    // Deletes a partly written file so the exists check cannot reopen a broken
                    // PDF.
                    file.delete()
                }
            }
        }
    }

    private fun writePdf(race : RaceModel, byteStream: InputStream) {
        val file = File(StorageUtil.appExternalDataDirectoryFileForCache, race.fileName("pp"))
        file.writeBytes(byteStream.readBytes())
        // Uses postValue because this runs on an IO thread.
        openPDF.postValue(file)
    }
}

/*
 * Drives the screen for buying and opening past-performance PDFs for one track. On creation it
 * shows placeholder dates, then loads the track's entry dates, the product and existing receipts.
 * It drops dates already bought, and keeps a date only if its first race has past performances
 * available. A clicked date's position is emitted, and buyPastPerformance uses it to pick a race,
 * run the billing flow and post the receipt. openPP then sends the user to sign-in, to a
 * permission step or to downloadPP, which caches the PDF and emits openPDF.
 */
package com.calrovel.android.view.main.home.pp.buy

import android.app.Activity
import android.app.Application
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.calrovel.android.model.data.DateModel
import com.calrovel.android.model.data.PastPerformanceResponse
import com.calrovel.android.model.data.PurchaseModel
import com.calrovel.android.model.data.RaceModel
import com.calrovel.android.model.data.RaceReceiptModel
import com.calrovel.android.model.data.TrackModel
import com.calrovel.android.repository.BillingRepository
import com.calrovel.android.repository.EntryRepository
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

class BuyPastPerformancesViewModel(application: Application, private val track: TrackModel?) : BaseViewModel(application) {

    @Inject
    lateinit var entryRepository: EntryRepository
    @Inject
    lateinit var pastPerformanceRepository: PastPerformanceRepository
    @Inject
    lateinit var userRepository: UserRepository
    @Inject
    lateinit var billingRepository: BillingRepository

    /**
     * Holds the product id and the user's receipts. It stays null until fetchPastPerformances
     * finishes.
     */
    private var pastPerformanceResponse: PastPerformanceResponse? = null

    val dates = SingleLiveEvent<List<DateModel>>()
    val onClickBuyPP = SingleLiveEvent<Int>()
    val openPDF = SingleLiveEvent<File>()
    val launchAuth = SingleLiveEvent<Void>()
    val launchPermission = SingleLiveEvent<Void>()
    val isPurchasing = SingleLiveEvent<Boolean>()
    val itemClickListener: OnItemClickListener<DateModel> = object : OnItemClickListener<DateModel> {
        override fun onItemClicked(item: DateModel, position: Int) {
            // Clicks on the placeholder items, made before loading finishes, are ignored.
            pastPerformanceResponse ?: return

            onClickBuyPP.value = position
        }
    }

    /**
     * dates is always published from this list, so a clicked position is used as an index into it.
     */
    private var races = mutableListOf<RaceModel>()

    init {
        app.appComponent.inject(this)

        // Placeholder items shown until the real dates are loaded
        dates.value = Collections.nCopies(25, DateModel())
        fetchEntryDates()
    }

    fun fetchEntryDates() {
        // With no track nothing is loaded and the placeholders stay.
        track ?: return

        viewModelScope.launch {
            // Clears the previously bought race, so downloadPP does nothing until a new purchase
            // succeeds.
            buyRace = null

            val response = entryRepository.fetchDates(track)

            errorMessage.value = response.errorMessage
            fetchPastPerformances(response.data)
        }
    }

    fun buyPastPerformance(activity: Activity, position: Int) {
        // Without a loaded product id no purchase is started.
        val productId = pastPerformanceResponse?.pastPerformance?.productId ?: return

        billingRepository.purchase(activity, productId)
        viewModelScope.launch {
            // Every purchase arriving on newPurchases reaches this collector; those whose first
            // product is not this product id are skipped.
            billingRepository.newPurchases.collect { purchase ->
                if (purchase.products.firstOrNull() != productId) return@collect

                isPurchasing.postValue(true)

                val receipt = PurchaseModel(
                    purchase.packageName,
                    productId,
                    purchase.purchaseToken,
                    false
                ).let {
                    // getOrNull yields a null race when the position is out of range.
                    RaceReceiptModel(race = races.getOrNull(position), receipt = it)
                }

                val response = pastPerformanceRepository.purchasePastPerformance(receipt)
                if (response.errorMessage == null) {
                    buyRace = races.getOrNull(position)
                    // openPP runs while buyRace is set, then the race is removed. For example,
                    // buying position 2 of 5 races leaves 4, and the shorter date list is
                    // re-emitted.
                    buyRace?.let {
                        openPP()
                        races.removeAt(position)
                    }

                    dates.value = races.mapNotNull { it.date }
                } else {
                    // On failure only the progress flag is reset; the race stays listed.
                    isPurchasing.postValue(false)
                }
            }
        }
    }

    private fun fetchPastPerformances(trackDates: List<DateModel>?) {
        trackDates ?: return

        viewModelScope.launch {
            val ppResponse = pastPerformanceRepository.fetchPastPerformances()

            errorMessage.value = ppResponse.errorMessage
            pastPerformanceResponse = ppResponse.data

            // Skip the dates for which this track's past performances were already bought
            val filteredDates = trackDates.filter { trackDate ->
                pastPerformanceResponse?.receipts?.none { receipt ->
                    receipt.race?.track == track && receipt.race?.date?.formattedString("yyyy-M-d") == trackDate.formattedString("yyyy-M-d")
                } ?: true
            }
            races.clear()
            races.addAll(
                filteredDates.mapNotNull { checkPPAvailability(it) }
            )
            dates.value = races.mapNotNull { it.date }
        }
    }

    /**
     * Returns the date's first race only when availability is exactly true. It returns null with
     * no track, no races, a failed request or a false result.
     */
    private suspend fun checkPPAvailability(date: DateModel): RaceModel? {
        track ?: return null

        val response = entryRepository.fetchRaces(track, date)
        response.data?.let { races ->
            races.firstOrNull()?.let { race ->
                val ppAvailability = pastPerformanceRepository.fetchPPAvailability(race)
                return if (ppAvailability.data == true) race else null
            }
        }

        return null
    }

    private var buyRace: RaceModel? = null
    fun downloadPP() {
        val race = buyRace ?: return

        // A cached file with the race's "pp" name is opened directly, without downloading again.
        val file = File(StorageUtil.appExternalDataDirectoryFileForCache, race.fileName("pp"))
        if (file.exists()) {
            isPurchasing.postValue(false)
            openPDF.value = file
        } else {
            viewModelScope.launch {
                val ppResponse = pastPerformanceRepository.downloadEntryPastPerformance(race)
                errorMessage.value = ppResponse.errorMessage
                ppResponse.data?.let {
                    try {
                        // The body is written on the IO dispatcher and closed by use; on
                        // IOException the partial file is deleted.
                        withContext(Dispatchers.IO) { it.use { body -> writePdf(race, body.byteStream()) } }
                    } catch (e: IOException) {
                        file.delete()
                    }
                }
                // The progress flag is reset whether the download succeeded or not.
                isPurchasing.postValue(false)
            }
        }
    }

    private fun writePdf(race: RaceModel, inputStream: InputStream) {
        val file = File(StorageUtil.appExternalDataDirectoryFileForCache, race.fileName("pp"))
        file.writeBytes(inputStream.readBytes())

        // postValue is needed because this runs on an IO thread.
        openPDF.postValue(file)
    }

    internal fun openPP() {
        // A user without a stored value is sent to sign-in. Android R and later download directly;
        // older versions emit launchPermission instead.
        if (userRepository.userRawValue != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                downloadPP()
            } else {
                launchPermission.call()
            }
        } else {
            launchAuth.call()
        }
    }
}

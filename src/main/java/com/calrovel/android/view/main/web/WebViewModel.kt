package com.calrovel.android.view.main.web

import android.app.Application
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.viewModelScope
import com.calrovel.android.model.data.HorseModel
import com.calrovel.android.repository.OtherRepository
import com.calrovel.android.utils.BaseViewModel
import com.calrovel.android.utils.liveData.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class WebViewModel(application: Application) : BaseViewModel(application) {

    @Inject
    lateinit var otherRepository: OtherRepository

    val webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            onPageStarted.call()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            onPageFinished.call()
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A null request or URL falls back to default handling.
            val url = request?.url?.toString() ?: return super.shouldOverrideUrlLoading(view, request)
            // Horse links end with the reference number and the registry as the last two path segments
            if (url.startsWith("hrn://horses/")) {
                val paths = request.url.pathSegments.takeLast(2)
                if (paths.size == 2) {
                    fetchHorseDetail(paths.first(), paths.last())
                }
                // Returning true consumes the link even when nothing is fetched, so the WebView
                // never navigates to it.
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    val onPageStarted = SingleLiveEvent<Void>()
    val onPageFinished = SingleLiveEvent<Void>()
    val goToHorseDetail = SingleLiveEvent<HorseModel>()

    init {
        app.appComponent.inject(this)
    }
    
    private fun fetchHorseDetail(referenceNumber: String, registry: String) {
        viewModelScope.launch {
            val response = otherRepository.fetchHorseDetail(referenceNumber, registry)
            // Written on every response, before the data is checked.
            errorMessage.value = response.errorMessage
            response.data?.let {
                goToHorseDetail.value = it
            }
        }
    }
}

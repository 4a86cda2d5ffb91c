package com.calrovel.android.view.main.home.news

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calrovel.android.model.data.RacingNewsModel
import com.calrovel.android.repository.RacingNewsRepository
import com.calrovel.android.utils.BaseViewModel
import com.calrovel.android.utils.liveData.SingleLiveEvent
import com.calrovel.android.view.base.adapter.OnItemClickListener
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The racing news list of RacingNewsFragment: all news, newest first, narrowed by the search key.
 */
class RacingNewsViewModel(application: Application) : BaseViewModel(application) {

    @Inject
    lateinit var racingNewsRepository: RacingNewsRepository

    val news = MutableLiveData<List<RacingNewsModel>?>()
    val goToNewsDetail = SingleLiveEvent<RacingNewsModel>()

    private var apiNews: List<RacingNewsModel> = emptyList()
    private var searchKey = ""

    val itemClickListener = object : OnItemClickListener<RacingNewsModel> {
        override fun onItemClicked(item: RacingNewsModel) {
            goToNewsDetail.value = item
        }
    }

    init {
        app.appComponent.inject(this)
        fetchRacingNews()
    }

    fun setSearchKey(key: String) {
        searchKey = key
    }

    fun fetchRacingNews() {
        viewModelScope.launch {
            val result = racingNewsRepository.fetchRacingNews()
            errorMessage.value = result.errorMessage
            // A failed refresh keeps the news already shown.
            result.data?.let { apiNews = it }
            searchRacingNews()
        }
    }

    /**
     * The news whose title holds the key, in any case; all of them for an empty key.
     */
    fun searchRacingNews() {
        news.value = if (searchKey.isEmpty()) apiNews
        else apiNews.filter { it.newsTitle?.contains(searchKey, ignoreCase = true) == true }
    }
}

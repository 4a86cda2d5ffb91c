/*
 * Runs one search key against six sources and merges the results into a single list for the search
 * screen. Horses, jockeys, trainers and owners are paged from the server. Tracks and news are
 * fetched once at start and then filtered locally by prefix. Every source writes its rows through
 * updateSearchResult into apiResults, and loadingMap holds back the combined list and the type
 * tabs until no source is busy. searchKey must be set before search() is called, and a full page
 * ends with a load row that fetches the next page through itemClickListener.
 */
package com.calrovel.android.view.main.home.search

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calrovel.android.AppConstant
import com.calrovel.android.RacerType
import com.calrovel.android.SearchType
import com.calrovel.android.model.data.HorseModel
import com.calrovel.android.model.data.RacerModel
import com.calrovel.android.model.data.RacingNewsModel
import com.calrovel.android.model.data.SearchLoadModel
import com.calrovel.android.model.data.SearchModel
import com.calrovel.android.model.data.TrackModel
import com.calrovel.android.repository.OtherRepository
import com.calrovel.android.repository.PostHogRepository
import com.calrovel.android.repository.RacingNewsRepository
import com.calrovel.android.utils.BaseViewModel
import com.calrovel.android.utils.liveData.SingleLiveEvent
import com.calrovel.android.view.base.adapter.OnItemClickListener
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.launch

class SearchViewModel(application: Application) : BaseViewModel(application) {

    @Inject
    lateinit var otherRepository: OtherRepository

    @Inject
    lateinit var postHogRepository: PostHogRepository

    @Inject
    lateinit var racingNewsRepository: RacingNewsRepository

    /**
     * Each remote search reads this when it starts, and drops its response if the key has changed
     * by the time the response arrives.
     */
    var searchKey: String? = null
    val searchResult = SingleLiveEvent<List<SearchModel>>()
    val searchTypes = SingleLiveEvent<List<SearchType>>()
    val goToDataActivity = SingleLiveEvent<SearchModel>()

    /**
     * A load row fetches more rows of its type, unless its load is already running. Any other row
     * is posted to goToDataActivity.
     */
    val itemClickListener = object : OnItemClickListener<SearchModel> {
        override fun onItemClicked(item: SearchModel) {
            (item.data as? SearchLoadModel)?.let {
                if (it.isLoading) return
                loadMoreItems(item.type)
            } ?: run {
                goToDataActivity.postValue(item)
            }
        }
    }

    /**
     * When null, rows of all types are shown together in type order. When set, only rows of that
     * type are shown.
     */
    var searchType: SearchType? = null

    private var apiTracks: List<TrackModel> = emptyList()
    private var apiNews: List<RacingNewsModel> = emptyList()
    /**
     * Holds the current rows of every type, including any load row. Each source replaces only the
     * rows of its own type.
     */
    private var apiResults = mutableListOf<SearchModel>()
    /**
     * A true value for any type keeps updateSearchResult from publishing searchTypes or the
     * combined list. This stops the tabs and the list from being rebuilt while other sources are
     * still pending.
     */
    private val loadingMap = mutableMapOf(
        SearchType.HORSES to false,
        SearchType.JOCKEYS to false,
        SearchType.TRAINERS to false,
        SearchType.OWNERS to false,
        SearchType.TRACKS to false,
        SearchType.NEWS to false
    )

    init {
        // Must run before the fetches, because they use the lateinit repositories.
        app.appComponent.inject(this)
        fetchAllTracks()
        fetchAllNews()
    }

    fun search() {
        // Shows 25 blank rows with no type until a source publishes real results.
        searchResult.value = Collections.nCopies(25, SearchModel())
        searchType = null
        // Cleared before the remote searches start, so each one asks for page 0: with no rows
        // held, original.size / SEARCH_LIMIT is 0.
        apiResults.clear()
        searchHorses()
        searchJockeys()
        searchTrainers()
        searchOwners()
        searchTracks()
        searchNews()
    }

    fun filterResult() {
        // Observers receive an empty list before the new list.
        searchResult.value = emptyList()
        searchResult.value = if (searchType == null) {
            // sortedBy is stable, so each type keeps the order its source gave it.
            apiResults.sortedBy { it.type?.ordinal }
        } else {
            apiResults.filter { it.type == searchType }
        }
    }

    private fun fetchAllTracks() {
        viewModelScope.launch {
            // Marks tracks busy during startup, so no combined list is published without them.
            loadingMap[SearchType.TRACKS] = true
            val result = otherRepository.fetchAllTracks()
            errorMessage.value = result.errorMessage
            apiTracks = result.data?.sortedBy { it.name } ?: emptyList()
            loadingMap[SearchType.TRACKS] = false
            // Applies any key already entered to the newly loaded tracks.
            searchTracks()
        }
    }

    private fun fetchAllNews() {
        viewModelScope.launch {
            loadingMap[SearchType.NEWS] = true
            val result = racingNewsRepository.fetchRacingNews()
            errorMessage.value = result.errorMessage
            apiNews = result.data?.sortedBy { it.newsTitle } ?: emptyList()
            loadingMap[SearchType.NEWS] = false
            searchNews()
        }
    }

    private fun loadMoreItems(loadType: SearchType?) {
        if (loadType == null) return
        val list = searchResult.value?.toMutableList() ?: mutableListOf()
        // Swaps the tapped load row for one with isLoading set, so repeated taps are ignored until
        // the page arrives.
        val loadIndex = list.indexOfFirst { it.type == loadType && it.data is SearchLoadModel }
        if (loadIndex >= 0) {
            list[loadIndex] = SearchModel(loadType, SearchLoadModel(true))
            searchResult.value = list
        }
        // The remote searches append the next page. Tracks and news only run their local filter
        // again.
        when (loadType) {
            SearchType.HORSES -> searchHorses()
            SearchType.JOCKEYS -> searchJockeys()
            SearchType.TRAINERS -> searchTrainers()
            SearchType.OWNERS -> searchOwners()
            SearchType.TRACKS -> searchTracks()
            SearchType.NEWS -> searchNews()
            else -> Unit
        }
    }

    private fun searchHorses() {
        viewModelScope.launch {
            loadingMap[SearchType.HORSES] = true
            val key = searchKey!!
            // The as? cast drops the load row, so the page index counts only real items. For
            // example, 20 horses held with a limit of 10 requests page 2.
            val original = apiResults.filter { it.type == SearchType.HORSES }.mapNotNull { it.data as? HorseModel }
            val result = otherRepository.searchHorses(key, original.size / AppConstant.SEARCH_LIMIT)
            // A response for an older key is discarded, so it cannot mix with the new results.
            if (key != searchKey) return@launch
            errorMessage.value = result.errorMessage
            var more = original
            // If the request failed, the rows held so far stay. The load row is not added back,
            // because a null size never equals the limit.
            result.data?.let {
                more = original + it
                postHogRepository.captureSearchHorsesEvent(searchKey!!)
            }
            // A full page of 10 means more results may be available
            val addItem = if (result.data?.size == AppConstant.SEARCH_LIMIT) listOf(SearchModel(SearchType.HORSES, SearchLoadModel())) else emptyList()
            loadingMap[SearchType.HORSES] = false
            // The new page is merged into the old rows by a case-insensitive sort on name.
            updateSearchResult(SearchType.HORSES, more.sortedBy { it.name?.lowercase() }.map { SearchModel(SearchType.HORSES, it) } + addItem)
        }
    }

    private fun searchJockeys() {
        viewModelScope.launch {
            loadingMap[SearchType.JOCKEYS] = true
            val key = searchKey!!
            val original = apiResults.filter { it.type == SearchType.JOCKEYS }.mapNotNull { it.data as? RacerModel }
            val result = otherRepository.searchJockeys(key, original.size / AppConstant.SEARCH_LIMIT)
            if (key != searchKey) return@launch
            errorMessage.value = result.errorMessage
            var more = original
            result.data?.let {
                more = original + it
                postHogRepository.captureSearchRacerEvent(RacerType.JOCKEY, searchKey!!)
            }
            val addItem = if (result.data?.size == AppConstant.SEARCH_LIMIT) listOf(SearchModel(SearchType.JOCKEYS, SearchLoadModel())) else emptyList()
            loadingMap[SearchType.JOCKEYS] = false
            // Unlike horses, racers are sorted by fullName as it stands, so the sort is
            // case-sensitive.
            updateSearchResult(SearchType.JOCKEYS, more.sortedBy { it.fullName }.map { SearchModel(SearchType.JOCKEYS, it) } + addItem)
        }
    }

    private fun searchTrainers() {
        viewModelScope.launch {
            loadingMap[SearchType.TRAINERS] = true
            val key = searchKey!!
            val original = apiResults.filter { it.type == SearchType.TRAINERS }.mapNotNull { it.data as? RacerModel }
            val result = otherRepository.searchTrainers(key, original.size / AppConstant.SEARCH_LIMIT)
            if (key != searchKey) return@launch
            errorMessage.value = result.errorMessage
            var more = original
            result.data?.let {
                more = original + it
                postHogRepository.captureSearchRacerEvent(RacerType.TRAINER, searchKey!!)
            }
            val addItem = if (result.data?.size == AppConstant.SEARCH_LIMIT) listOf(SearchModel(SearchType.TRAINERS, SearchLoadModel())) else emptyList()
            loadingMap[SearchType.TRAINERS] = false
            updateSearchResult(SearchType.TRAINERS, more.sortedBy { it.fullName }.map { SearchModel(SearchType.TRAINERS, it) } + addItem)
        }
    }

    private fun searchOwners() {
        viewModelScope.launch {
            loadingMap[SearchType.OWNERS] = true
            val key = searchKey!!
            val original = apiResults.filter { it.type == SearchType.OWNERS }.mapNotNull { it.data as? RacerModel }
            val result = otherRepository.searchOwners(key, original.size / AppConstant.SEARCH_LIMIT)
            if (key != searchKey) return@launch
            errorMessage.value = result.errorMessage
            var more = original
            result.data?.let {
                more = original + it
                postHogRepository.captureSearchRacerEvent(RacerType.OWNER, searchKey!!)
            }
            val addItem = if (result.data?.size == AppConstant.SEARCH_LIMIT) listOf(SearchModel(SearchType.OWNERS, SearchLoadModel())) else emptyList()
            loadingMap[SearchType.OWNERS] = false
            updateSearchResult(SearchType.OWNERS, more.sortedBy { it.fullName }.map { SearchModel(SearchType.OWNERS, it) } + addItem)
        }
    }

    private fun searchTracks() {
        searchKey?.let { key ->
            if (key.length >= AppConstant.SEARCH_KEY_LENGTH) {
                // apiTracks is already sorted by name, so the matches keep alphabetical order.
                val result = apiTracks.filter { it.name?.lowercase()?.startsWith(key.lowercase()) == true }
                updateSearchResult(SearchType.TRACKS, result.map { SearchModel(SearchType.TRACKS, it) })
            }
        }
    }

    private fun searchNews() {
        searchKey?.let { key ->
            if (key.length >= AppConstant.SEARCH_KEY_LENGTH) {
                // Matches news titles by prefix, ignoring case; the order follows the title sort
                // done at fetch time.
                val result = apiNews.filter { it.newsTitle?.lowercase()?.startsWith(key.lowercase()) == true }
                updateSearchResult(SearchType.NEWS, result.map { SearchModel(SearchType.NEWS, it) })
            }
        }
    }

    private fun updateSearchResult(type: SearchType, list: List<SearchModel>) {
        apiResults.removeAll { it.type == type }
        apiResults.addAll(list)
        // When the user is filtered to this type, its rows are shown at once, even while other
        // sources are loading.
        if (searchType == type) {
            searchResult.value = list
        } else if (!loadingMap.values.contains(true)) {
            searchTypes.value = apiResults.mapNotNull { it.type }.distinct().sortedBy { it.ordinal }
            if (searchType == null) searchResult.value = apiResults.sortedBy { it.type?.ordinal }
        }
    }
}

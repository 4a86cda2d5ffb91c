/*
 * Shows a list of racing news in a pull-to-refresh RecyclerView, with a toolbar search action that
 * filters it as the user types. Text changes in the SearchView go to the view model as a search
 * key, followed by a search request. The view model answers through LiveData: news feeds the
 * adapter, errorMessage shows a notification bar, and goToNewsDetail opens the detail screen.
 * While the search action is expanded, pull-to-refresh is turned off so the two requests do not
 * compete.
 */
package com.calrovel.android.view.main.home.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.SimpleItemAnimator
import com.calrovel.android.R
import com.calrovel.android.databinding.FragmentRacingNewsBinding
import com.calrovel.android.utils.extensions.hideKeyboard
import com.calrovel.android.utils.extensions.queryTextChangeStateFlow
import com.calrovel.android.utils.extensions.safeNavigate
import com.calrovel.android.utils.extensions.showKeyboard
import com.calrovel.android.view.base.ui.BaseFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RacingNewsFragment : BaseFragment() {

    private val viewModel: RacingNewsViewModel by viewModels()
    private var _binding: FragmentRacingNewsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Kept as a fragment field, so it outlives view recreation and initView reuses it rather than
     * building a new one.
     */
    private var newsAdapter: RacingNewsAdapter? = null
    private var menuItem: MenuItem? = null
    /**
     * Holds the query collector so a recreated menu can cancel the old one; otherwise each
     * keystroke would trigger one search per collector.
     */
    private var searchJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRacingNewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding destroyed views.
        _binding = null
    }

    override fun initMenu() {
        // Tied to viewLifecycleOwner with RESUMED, so the menu is shown only while the view is
        // resumed.
        requireActivity().addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_search_view, menu)
                menuItem = menu.findItem(R.id.action_search)
                (menuItem?.actionView as? SearchView)?.apply {
                    setIconifiedByDefault(false)
                    queryHint = getString(R.string.search)
                    // listen query text change of SearchView
                    searchJob?.cancel()
                    // The key is set before searchRacingNews runs, so each search uses the latest
                    // query.
                    searchJob = viewLifecycleOwner.lifecycleScope.launch {
                        queryTextChangeStateFlow.collect { query ->
                            viewModel.setSearchKey(query)
                            viewModel.searchRacingNews()
                        }
                    }
                    setOnQueryTextFocusChangeListener { _, hasFocus ->
                        if (hasFocus) this.showKeyboard()
                        else this.hideKeyboard()
                    }
                }
                menuItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                    override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
                        (this@RacingNewsFragment.menuItem?.actionView as? SearchView)?.apply {
                            // Forcing the view open and focused lets the focus listener show the
                            // keyboard as soon as search expands.
                            isIconified = false
                            requestFocusFromTouch()
                        }
                        binding.newsRefreshLayout.isEnabled = false
                        return true
                    }

                    override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
                        (this@RacingNewsFragment.menuItem?.actionView as? SearchView)?.setQuery("", true)
                        binding.newsRefreshLayout.isEnabled = true
                        return true
                    }

                })
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returning false leaves item selection to other handlers.
                return false
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun initView() {
        // setup news refresh control
        binding.newsRefreshLayout.setOnRefreshListener {
            viewModel.fetchRacingNews()
        }
        // create new adapter if it is null
        if (newsAdapter == null) {
            newsAdapter = RacingNewsAdapter(viewModel.itemClickListener)
        }
        // setup recycler view
        binding.newsRecyclerView.apply {
            adapter = newsAdapter
            (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            )
        }
    }

    override fun bindViewModel() {
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            showErrorNotificationBar(it)
        }

        viewModel.news.observe(viewLifecycleOwner) {
            // The spinner stops on every emission, null included, so the refresh indicator never
            // stays stuck.
            binding.newsRefreshLayout.isRefreshing = false
            if (it == null) return@observe
            newsAdapter?.updateList(it)
        }
        viewModel.goToNewsDetail.observe(viewLifecycleOwner) {
            // Null values are skipped, so only a real news item triggers navigation.
            if (it == null) return@observe
            val action =
                RacingNewsFragmentDirections.actionRacingNewsFragmentToRacingNewsDetailFragment(it)
            findNavController().safeNavigate(action)
        }
    }
}

/*
 * Builds a shared detail screen that lists activity items under sticky headers, with a title and
 * favorite controls chosen by GlobalData.activityDetailType. onCreateView inflates the layout,
 * initControls looks up the views and calls initRecyclerView, and then the first fetch starts
 * through getActivityDetail. The isLoading flag is shared by getActivityDetail and the
 * pull-to-refresh listener, so a refresh does not start a second fetch while one is running.
 * initRecyclerView, onClickFavorite and getActivityDetail are open for subclasses. The base
 * getActivityDetail only sets the flag and nothing here resets it.
 */
package com.calrovel.android.views.fragments.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.calrovel.android.ActivityDetailType
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.models.data.ActivityModel
import com.calrovel.android.setProgressButton
import com.calrovel.android.showProgressButton
import com.calrovel.android.utils.ResourceUtil
import com.calrovel.android.views.adapters.recyclerview.headers.ActivityStickyHeaderAdapter
import com.calrovel.android.views.adapters.recyclerview.items.ActivityAdapter
import com.calrovel.android.views.fragments.BaseFragment
import com.jude.easyrecyclerview.EasyRecyclerView
import com.jude.easyrecyclerview.decoration.StickyHeaderDecoration

open class BaseActivityDetailFragment : BaseFragment() {
  /**
   * Assigned in initRecyclerView, so reading either adapter before initControls runs throws an
   * uninitialized-property error.
   */
  lateinit var itemAdapter: ActivityAdapter
  lateinit var stickyHeaderAdapter: ActivityStickyHeaderAdapter

  var recyclerView: EasyRecyclerView? = null  // list
  var skeleton: SkeletonScreen? = null

  var subTitleTextView: TextView? = null
  var titleTextView: TextView? = null  // title
  var addFavoriteButton: Button? = null
  var addFavoriteTextView: TextView? = null

  /**
   * Passed to the sticky header adapter when initRecyclerView builds it.
   */
  var activityDetail = ActivityModel()

  var isLoading: Boolean = false

  val selectedDrawable = ResourceUtil.getDrawable(R.drawable.ic_notifications_selected)
  val normalDrawable = ResourceUtil.getDrawable(R.drawable.ic_notifications_normal)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The inflated view is kept across view re-creation, so inflation, control setup and the first
    // fetch run only once per fragment instance.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_activity_detail, container, false)
      // Must run after inflation because every lookup in initControls reads rootView.
      initControls()
      getActivityDetail()
    }

    return rootView
  }

  override fun initControls() {
    super.initControls()
    titleTextView = rootView?.findViewById(R.id.titleTextView)
    subTitleTextView = rootView?.findViewById(R.id.subTitleTextView)
    recyclerView = rootView?.findViewById(R.id.recyclerView)
    addFavoriteTextView = rootView?.findViewById(R.id.addFavoriteTextView)
    addFavoriteButton = rootView?.findViewById(R.id.addFavoriteButton)
    // Prepares the button for the progress state that onClickFavorite shows.
    setProgressButton(addFavoriteButton)

    initRecyclerView()

    // Browse types show the add-favorite button and its label, and favorite types hide both. Any
    // other type keeps the title and visibility from the layout.
    when (GlobalData.activityDetailType) {
      ActivityDetailType.BROWSE_TRAINERS -> {
        titleTextView?.text = getString(R.string.search_trainers)

        addFavoriteButton?.visibility = View.VISIBLE
        addFavoriteTextView?.visibility = View.VISIBLE
      }
      ActivityDetailType.BROWSE_HORSES -> {
        titleTextView?.text = getString(R.string.search_horses)

        addFavoriteButton?.visibility = View.VISIBLE
        addFavoriteTextView?.visibility = View.VISIBLE
      }
      ActivityDetailType.BROWSE_JOCKEYS -> {
        titleTextView?.text = getString(R.string.search_jockeys)

        addFavoriteButton?.visibility = View.VISIBLE
        addFavoriteTextView?.visibility = View.VISIBLE
      }
      ActivityDetailType.BROWSE_TRACKS -> {
        titleTextView?.text = getString(R.string.search_race_tracks)

        addFavoriteButton?.visibility = View.VISIBLE
        addFavoriteTextView?.visibility = View.VISIBLE
      }
      ActivityDetailType.FAVORITE_TRACKS -> {
        titleTextView?.text = getString(R.string.race_tracks)

        addFavoriteButton?.visibility = View.GONE
        addFavoriteTextView?.visibility = View.GONE
      }
      ActivityDetailType.FAVORITE_HORSES -> {
        titleTextView?.text = getString(R.string.horses)

        addFavoriteButton?.visibility = View.GONE
        addFavoriteTextView?.visibility = View.GONE
      }
      ActivityDetailType.FAVORITE_TRAINERS -> {
        titleTextView?.text = getString(R.string.trainers)

        addFavoriteButton?.visibility = View.GONE
        addFavoriteTextView?.visibility = View.GONE
      }
      ActivityDetailType.FAVORITE_JOCKEYS -> {
        titleTextView?.text = getString(R.string.jockeys)

        addFavoriteButton?.visibility = View.GONE
        addFavoriteTextView?.visibility = View.GONE
      }
      else -> {}
    }

    addFavoriteButton?.setOnClickListener { onClickFavorite() }
  }

  open fun initRecyclerView() {
    itemAdapter = ActivityAdapter(context)
    stickyHeaderAdapter = ActivityStickyHeaderAdapter(context, activityDetail)

    recyclerView?.run {
      /**
       * Setup LayoutManager
       */
      setLayoutManager(LinearLayoutManager(activity))

      // pull to refresh
      setRefreshListener {
        // A pull while a fetch is running only stops the refresh spinner and returns without
        // fetching again.
        if (isLoading) {
          setRefreshing(false)

          return@setRefreshListener
        }

        getActivityDetail()
      }

      /**
       * Sticky header decoration
       */
      val decoration = StickyHeaderDecoration(stickyHeaderAdapter)
      decoration.setIncludeHeader(false)
      addItemDecoration(decoration)

      // The item adapter is set before the skeleton binds to the same inner list.
      adapter = itemAdapter
    }

    // The skeleton is shown at once. It shows 20 shimmering placeholder rows from
    // skeleton_item_track, angled at 20 degrees with a 1200 ms shimmer, in place of the real
    // items.
    skeleton = Skeleton.bind(recyclerView?.recyclerView)
      .adapter(itemAdapter)
      .load(R.layout.skeleton_item_track)
      .shimmer(true)
      .angle(20)
      .frozen(false)
      .duration(1200)
      .count(20)
      .show()
  }

  open fun onClickFavorite() {
    // INVISIBLE rather than GONE keeps the label's layout space, so the layout does not shift
    // while the button shows its progress.
    addFavoriteTextView?.visibility = View.INVISIBLE
    showProgressButton(addFavoriteButton)
  }

  open fun getActivityDetail() {
    // Returns early while a fetch is running, so repeated calls or refreshes do not overlap.
    if(isLoading){
      return
    }

    isLoading = true
  }
}

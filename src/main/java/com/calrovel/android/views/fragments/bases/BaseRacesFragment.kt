/*
 * Shows a list of races in a recycler view, inflating an entries or a results layout by race type,
 * and routes the adapter's click and detail events back to this fragment. The view is built only
 * once. onCreateView inflates it, runs initControls (which builds the adapter and the skeleton),
 * subscribes to the subscription flag stream and then calls getRaces, which is open and empty
 * here. The race card fields are saved to the bundle, with track and date stored as Gson JSON, and
 * onCreate reads them back. Share and chart download go through checkPermission, which records the
 * pending action so that onRequestPermissionsResult can finish it after a grant.
 */
package com.calrovel.android.views.fragments.bases

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.gson.Gson
import com.calrovel.android.ActivityDetailType
import com.calrovel.android.CheckPermissionType
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.RaceType
import com.calrovel.android.models.data.DateModel
import com.calrovel.android.models.data.TrackModel
import com.calrovel.android.utils.PermissionUtil
import com.calrovel.android.utils.ResourceUtil
import com.calrovel.android.views.adapters.recyclerview.items.RaceAdapter
import com.calrovel.android.views.fragments.BaseFragment
import com.calrovel.android.views.listeners.RaceDetailEventListener
import com.calrovel.android.views.listeners.RaceItemListener
import com.jude.easyrecyclerview.EasyRecyclerView
import com.jude.easyrecyclerview.decoration.DividerDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.calrovel.android.showInfoMessage
import com.calrovel.android.showErrorMessage
import com.calrovel.android.openBrowser

open class BaseRacesFragment : BaseFragment() {

    private lateinit var permissionUtil: PermissionUtil

    /**
     * Holds the subscription made in onCreateView and is disposed in onDestroy. It stays
     * uninitialized if no view was ever created.
     */
    private lateinit var disposable: Disposable

    /**
     * Both views are looked up in initControls and stay null until then.
     */
    private var recyclerView: EasyRecyclerView? = null
    private var shareImageView: ImageView? = null

    /**
     * Shared by the recycler, adapter clicks and notification selection, so every scroll acts on
     * the manager the list actually uses.
     */
    private val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(activity)

    /**
     * Built in initRecyclerView; it owns the ads, which onDestroy releases.
     */
    lateinit var itemAdapter: RaceAdapter

    /**
     * Placeholder screen bound in initRecyclerView with 20 shimmering rows.
     */
    var skeleton: SkeletonScreen? = null

    var isLoading: Boolean = false

    /**
     * ENTRY picks the entries layout; any other value picks the results layout. It is also passed
     * to the adapter.
     */
    var type: RaceType = RaceType.ENTRY

    // Race Detail
    var track: TrackModel = TrackModel()
    /**
     * These race card fields identify the race shown and are kept across recreation through the
     * bundle.
     */
    var date: DateModel = DateModel()
    var dayEvening: String? = null
    var number: Int? = null

    // Permission Check
    private var checkPermissionType: CheckPermissionType = CheckPermissionType.SHARE

    // ---- Override Methods ----

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (turned, or its process restored), it takes back its race card.
        savedInstanceState?.let {
            // The key is always written by onSaveInstanceState, so the cast has a value to read.
            type = it.getSerializable("type") as RaceType
            // Track and date are stored as JSON strings and rebuilt with Gson, because the bundle
            // holds them as plain strings.
            track = Gson().fromJson(it.getString("track"), TrackModel::class.java)
            date = Gson().fromJson(it.getString("date"), DateModel::class.java)
            dayEvening = it.getString("dayEvening")
            // Casting to Int? keeps a race with no number as null rather than failing.
            number = it.getSerializable("number") as Int?
        }
    }

    /**
     * Writes the same five keys that onCreate reads, so a renamed key must change in both places.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("type", type)
        outState.putString("track", Gson().toJson(track))
        outState.putString("date", Gson().toJson(date))
        outState.putString("dayEvening", dayEvening)
        outState.putSerializable("number", number)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView outlives view recreation. After back navigation the old view, list and scroll
        // state are returned instead of being rebuilt.
        if(rootView == null) {
            permissionUtil = PermissionUtil(this)
            // Inflated without attaching, since the fragment manager adds the returned view to the
            // container.
            rootView = inflater.inflate(
                if (type == RaceType.ENTRY) {
                    R.layout.fragment_entries_races
                } else {
                    R.layout.fragment_results_races
                },
                container,
                false
            )
            // Order matters: initControls creates itemAdapter, which the subscription callback
            // reads, before anything is subscribed or loaded.
            initControls()
            disposable = setupReactiveX()
            getRaces()
        }
        return rootView
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An interrupted request returns empty results; that is ignored and nothing pending runs.
        if(grantResults.isEmpty()) return
        val permissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
        when(requestCode) {
            // Results under other request codes are ignored.
            1989 -> {
                if(permissionGranted) {
                    // checkPermissionType was set by checkPermission before the request, and it
                    // picks which action resumes.
                    if(checkPermissionType == CheckPermissionType.SHARE) {
                        shareRace()
                    }else
                        itemAdapter.getSelectedRaceDetailView()?.downloadChart()
                } else {
                    // On denial neither action runs; only a message is shown.
                    showInfoMessage(R.string.msg_external_storage_permission_error)
                }
            }
        }
    }

    /**
     * Cleanup happens here rather than in onDestroyView because the view and adapter outlive view
     * recreation. A fragment restored on the back stack may end without ever having had a view.
     */
    override fun onDestroy() {
        // Both are lateinit and are set only in onCreateView, so each is checked before use.
        if (::itemAdapter.isInitialized) itemAdapter.destroyAds()
        if (::disposable.isInitialized) disposable.dispose()
        super.onDestroy()
    }

    // ---- Methods ----

    open fun getRaces() {}

    /**
     * Called by the share icon. It does nothing here.
     */
    open fun onClickShare() {}

    /**
     * Run once storage access is settled, either at once or after a grant.
     */
    open fun shareRace() {}

    override fun initControls() {
        super.initControls()

        this.shareImageView = rootView?.findViewById(R.id.shareImageView)
        this.recyclerView = rootView?.findViewById(R.id.recyclerView)

        // Browse modes get search titles, favorite modes get plain names, and any other mode
        // leaves the title empty.
        rootView?.findViewById<TextView>(R.id.titleTextView)?.run {
            text = when (GlobalData.activityDetailType) {
                ActivityDetailType.BROWSE_TRACKS -> {
                    getString(R.string.search_race_tracks)
                }
                ActivityDetailType.BROWSE_JOCKEYS -> {
                    getString(R.string.search_jockeys)
                }
                ActivityDetailType.BROWSE_HORSES -> {
                    getString(R.string.search_horses)
                }
                ActivityDetailType.BROWSE_TRAINERS -> {
                    getString(R.string.search_trainers)
                }
                ActivityDetailType.FAVORITE_TRACKS -> {
                    getString(R.string.race_tracks)
                }
                ActivityDetailType.FAVORITE_JOCKEYS -> {
                    getString(R.string.jockeys)
                }
                ActivityDetailType.FAVORITE_HORSES -> {
                    getString(R.string.horses)
                }
                ActivityDetailType.FAVORITE_TRAINERS -> {
                    getString(R.string.trainers)
                }
                else -> ""
            }
        }

        // Needs recyclerView and shareImageView found first, since the adapter's click handler and
        // the setup below use them.
        initRecyclerView()

        // Sharing needs a selected race, so the icon stays hidden until onClickRaceView reports
        // one.
        shareImageView?.visibility = View.INVISIBLE
        shareImageView?.setOnClickListener {
            onClickShare()
        }
    }

    open fun initRecyclerView() {

        this.itemAdapter = RaceAdapter(context, type, object : RaceItemListener {
            override fun onClickRaceView(position: Int, isSelected: Boolean) {
                super.onClickRaceView(position, isSelected)
                // Selecting scrolls the race to the top with zero offset and reveals share;
                // deselecting hides share again.
                if (isSelected) {
                    linearLayoutManager.scrollToPositionWithOffset(position, 0)
                    shareImageView?.visibility = View.VISIBLE
                } else
                    shareImageView?.visibility = View.INVISIBLE
            }
        }, object : RaceDetailEventListener {
            override fun onInformation(infoId: Int) {
                super.onInformation(infoId)
                showInfoMessage(infoId)
            }

            override fun onError(errorId: Int) {
                super.onError(errorId)
                showErrorMessage(errorId)
            }

            override fun onError(error: String) {
                super.onError(error)
                showErrorMessage(error)
            }

            override fun onStartActivity(intent: Intent) {
                super.onStartActivity(intent)
                startActivity(intent)
            }

            override fun onOpenBrowser(url: String) {
                super.onOpenBrowser(url)
                openBrowser(url)
            }

            override fun onTransferToFragment(fragment: Fragment) {
                super.onTransferToFragment(fragment)
                replaceFragment(fragment)
            }

            // Permission needs from detail views are routed here, so the result returns to this
            // fragment's callback.
            override fun onCheckPermission(permissionType: CheckPermissionType) {
                super.onCheckPermission(permissionType)
                this@BaseRacesFragment.checkPermission(permissionType)
            }
        })

        recyclerView?.run {
            setLayoutManager(linearLayoutManager)
            // A 1 dp divider with no side padding, drawn neither after the last item nor around
            // header and footer.
            val divider = DividerDecoration(ResourceUtil.getColor(R.color.color_993C3C43_1E2F4F),
                ResourceUtil.dpToPx(1), 0, 0).apply {
                setDrawLastItem(false)
                setDrawHeaderFooter(false)
            }
            addItemDecoration(divider)
            adapter = itemAdapter
        }

        // The skeleton covers the inner RecyclerView with 20 placeholder rows, a 1200 ms shimmer
        // at a 20 degree angle.
        this.skeleton = Skeleton.bind(recyclerView?.recyclerView)
            .adapter(itemAdapter)
            .load(R.layout.skeleton_item_race)
            .shimmer(true)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(20)
            .show()
    }

    /**
     * Values are handled on the main thread, since they change views. A false value shows and
     * loads ads on the selected race detail, and true hides them. With no selected detail nothing
     * happens.
     */
    private fun setupReactiveX(): Disposable {
        return GlobalData.brIsSubscribed.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val recordViewHolder = itemAdapter.getSelectedRaceDetailView()
                recordViewHolder?.run {
                    if (!it) {
                        setAdsVisibility(View.VISIBLE)
                        loadAds()
                    } else
                        setAdsVisibility(View.GONE)
                }
            }
    }

    /**
     * Stored before any request so the later callback knows whether to share or to download.
     */
    fun checkPermission(checkType: CheckPermissionType) {
        this.checkPermissionType = checkType
        // The manifest asks for storage only up to API 28. Later the app's own folder needs no
        // grant, and a request for a permission the manifest does not ask for is refused.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !permissionUtil.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The outcome arrives in onRequestPermissionsResult, not here.
            permissionUtil.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            // Above API 28, or once already granted, the action runs at once with no dialog.
            if(checkType == CheckPermissionType.SHARE) {
                shareRace()
            } else {
                itemAdapter.getSelectedRaceDetailView()?.downloadChart()
            }
        }
    }

    // Once the list is laid out, scrolls to the matching race and opens it
    fun selectRaceFromNotification(dayEvening: String, number: Int) {
        recyclerView?.run {
            // Items and their views may not exist until layout, so the search waits for the next
            // global layout pass.
            viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    var index = -1
                    // Linear search for the first race matching both dayEvening and number; index
                    // stays -1 when none matches.
                    for(i in 0 until itemAdapter.getAllData().size) {
                        val item = itemAdapter.getAllData()[i]
                        if(item.dayEvening == dayEvening && item.number == number) {
                            index = i
                            break
                        }
                    }
                    if (index > -1) {
                        linearLayoutManager.scrollToPositionWithOffset(index, 0)
                        // The race view can be null if that row is not bound. Otherwise its header
                        // is clicked as a user would, which opens the race.
                        itemAdapter.getRaceView(index)?.run {
                            headerView?.callOnClick()
                        }
                    }
                    // Removed after the first layout pass whether a race matched or not, so the
                    // selection is tried only once.
                    this@BaseRacesFragment.recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

}

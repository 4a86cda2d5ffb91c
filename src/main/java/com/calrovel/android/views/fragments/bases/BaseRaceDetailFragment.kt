/*
 * Shows the detail screen for one race: a header and a detail view stacked in a content layout, a
 * title picked from the global detail type, and share and chart-download actions that may first
 * need storage permission. The race and its type go into the instance-state bundle as a serialized
 * enum and JSON, and come back out in onCreate. The view tree is built once per fragment instance
 * in onCreateView, which also starts a subscription to the global subscription flag that hides the
 * ads, or shows and reloads them. onDestroy ends that subscription. Subclasses supply the share
 * behaviour by overriding onClickShare and shareRace.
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.calrovel.android.ActivityDetailType
import com.calrovel.android.CheckPermissionType
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.RaceType
import com.calrovel.android.models.data.RaceModel
import com.calrovel.android.openBrowser
import com.calrovel.android.showErrorMessage
import com.calrovel.android.showInfoMessage
import com.calrovel.android.utils.PermissionUtil
import com.calrovel.android.views.customs.races.RaceDetailView
import com.calrovel.android.views.customs.races.RaceHeaderView
import com.calrovel.android.views.fragments.BaseFragment
import com.calrovel.android.views.listeners.RaceDetailEventListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Open so that subclasses can fill in onClickShare and shareRace, which do nothing here.
 */
open class BaseRaceDetailFragment: BaseFragment() {
    /**
     * Read once by initControls when the views are built, so reassigning it later does not reach
     * the detail view already made from it.
     */
    var type = RaceType.ENTRY
    var race = RaceModel()
    private var contentLayout : LinearLayout? = null
    private var headerView : RaceHeaderView? = null
    var nameTextView : TextView? = null
    var detailView: RaceDetailView? = null
    /**
     * Assigned only when the view is first built, which is why onDestroy checks isInitialized
     * before disposing.
     */
    private lateinit var disposable : Disposable
    /**
     * Remembers which action asked for storage, so that the permission result can resume that same
     * action.
     */
    private var checkPermissionType = CheckPermissionType.SHARE
    private lateinit var permissionUtil : PermissionUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (turned, or its process restored), it takes back its race.
        savedInstanceState?.let {
            type = it.getSerializable("type") as RaceType
            // Reverses the Gson JSON written by onSaveInstanceState under the same key.
            race = Gson().fromJson(it.getString("race"), RaceModel::class.java)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("type", type)
        outState.putString("race", Gson().toJson(race))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root view is kept for the fragment's whole life, so returning from the back stack
        // reuses it rather than building the controls and subscription a second time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_base_race_detail, container, false)
            // Created before initControls, because the detail view's listener can call
            // checkPermission, which uses it.
            permissionUtil = PermissionUtil(this)

            initControls()
            disposable = setupReactiveX()
        }

        return rootView
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An interrupted request can arrive with no results, and then there is nothing to act on.
        if (grantResults.isEmpty()) return

        // Only the first result is read, because checkPermission asks for a single permission at a
        // time.
        val permissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
        // Storage permission request
        if (1989 == requestCode) {
            if (permissionGranted) {
                // Resumes whichever action checkPermission recorded before it made the request.
                if (checkPermissionType == CheckPermissionType.SHARE) {
                    shareRace()
                }
                else {
                    detailView?.downloadChart()
                }
            }
            else {
                showInfoMessage(R.string.msg_external_storage_permission_error)
            }
        }
    }

    /**
     * Disposed here rather than when the view is destroyed, because the views and subscription
     * live as long as the fragment. A fragment restored on the back stack may end without ever
     * having had a view.
     */
    override fun onDestroy() {
        if (::disposable.isInitialized) disposable.dispose()
        super.onDestroy()
    }

    override fun initControls() {
        super.initControls()

        contentLayout = rootView?.findViewById(R.id.contentLayout)
        nameTextView = rootView?.findViewById(R.id.nameTextView)

        // Added before the detail view, so the LinearLayout shows it above the detail view, with
        // its arrow hidden.
        headerView = RaceHeaderView(activity, race).apply {
                arrowImageView.visibility = View.GONE
                contentLayout?.addView(this)
            }

        // The listener passes each event from the detail view on to this fragment's own helpers,
        // after calling the interface's default.
        detailView = RaceDetailView(activity, race, type,
            object : RaceDetailEventListener {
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

                // Goes through checkPermission, so that sharing or downloading waits for the
                // storage grant where one is needed.
                override fun onCheckPermission(permissionType: CheckPermissionType) {
                    super.onCheckPermission(permissionType)
                    checkPermission(permissionType)
                }
            }
        ).apply {
            getRaceDetail()
            // Using != true means a flag with no value yet counts as not subscribed, so ads are
            // loaded.
            if (GlobalData.brIsSubscribed.value !=  true) {
                loadAds()
            }
            contentLayout?.addView(this)
        }

        rootView?.findViewById<TextView>(R.id.titleTextView)?.apply {
            // Any detail type not listed here gets an empty title.
            text = when (GlobalData.activityDetailType) {
                ActivityDetailType.BROWSE_TRACKS -> getString(R.string.search_race_tracks)
                ActivityDetailType.BROWSE_JOCKEYS -> getString(R.string.search_jockeys)
                ActivityDetailType.BROWSE_HORSES -> getString(R.string.search_horses)
                ActivityDetailType.BROWSE_TRAINERS -> getString(R.string.search_trainers)
                ActivityDetailType.FAVORITE_TRACKS -> getString(R.string.race_tracks)
                ActivityDetailType.FAVORITE_JOCKEYS -> getString(R.string.jockeys)
                ActivityDetailType.FAVORITE_HORSES -> getString(R.string.horses)
                ActivityDetailType.FAVORITE_TRAINERS -> getString(R.string.trainers)
                else -> ""
            }
        }

        rootView?.findViewById<TextView>(R.id.subTitleTextView)?.apply {
            // The pattern gives a short weekday, a short month and the day number after the track
            // name.
            text = "${race.track.name} - ${race.date.formattedString("EEE, MMM d")}"
        }

        rootView?.findViewById<ImageView>(R.id.shareImageView)?.apply {
            setOnClickListener {
                onClickShare()
            }
        }
    }

    private fun setupReactiveX() : Disposable {
        // Observed on the main thread because both branches change views. A true value hides the
        // ads; a false value shows them and loads them again.
        val disposable = GlobalData.brIsSubscribed
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it) {
                    detailView?.setAdsVisibility(View.GONE)
                }
                else {
                    detailView?.setAdsVisibility(View.VISIBLE)
                    detailView?.loadAds()
                }
            }
        return disposable
    }

    /**
     * Does nothing here; the share icon's click lands here for a subclass to handle.
     */
    open fun onClickShare() {

    }

    fun checkPermission(checkType: CheckPermissionType) {
        // Stored before any request, because the result comes back later in
        // onRequestPermissionsResult.
        checkPermissionType = checkType
        val permissionString = Manifest.permission.WRITE_EXTERNAL_STORAGE
        // The manifest asks for storage only up to API 28. Later the app's own folder needs no
        // grant, and a request for a permission the manifest does not ask for is refused.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !permissionUtil.checkPermission(permissionString)) {
            // The action then waits for onRequestPermissionsResult; if the user refuses, an info
            // message is shown instead.
            permissionUtil.requestPermission(permissionString)
        }
        else {
            // Reached on API 29 and above, or when storage is already granted, so the action runs
            // at once.
            if (checkType == CheckPermissionType.SHARE) {
                shareRace()
            }
            else {
                detailView?.downloadChart()
            }
        }
    }

    /**
     * Does nothing here; it is called once storage permission is settled for a share, either
     * directly or from the permission result.
     */
    open fun shareRace() {

    }
}

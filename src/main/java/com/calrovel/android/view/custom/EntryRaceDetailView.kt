/*
 * Shows one entry race as an expanded panel. setRaceDetail stores the race and listener, fills the
 * post time and race details, shows the past-performance control that matches the race's
 * ppAvailability, and gives the starters to a new StarterAdapter. The four buttons and the starter
 * callbacks are wired once in init. They read the race and listener fields only when tapped, so
 * they report whatever the latest setRaceDetail call stored. The repositories are injected from
 * App's component while the view is built.
 */
package com.calrovel.android.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.firebase.Timestamp
import com.calrovel.android.App
import com.calrovel.android.RacePastPerformanceStatus
import com.calrovel.android.RaceType
import com.calrovel.android.databinding.ViewEntryRaceDetailBinding
import com.calrovel.android.model.data.HorseModel
import com.calrovel.android.model.data.RaceModel
import com.calrovel.android.model.data.StarterModel
import com.calrovel.android.repository.RemoteConfigRepository
import com.calrovel.android.repository.UserRepository
import com.calrovel.android.utils.extensions.currencyString
import com.calrovel.android.utils.extensions.date
import com.calrovel.android.utils.extensions.formattedString
import com.calrovel.android.utils.extensions.gone
import com.calrovel.android.utils.extensions.visible
import com.calrovel.android.view.main.race.race.OnEntryRaceDetailViewListener
import com.calrovel.android.view.main.race.race.OnStarterItemLister
import com.calrovel.android.view.main.race.race.StarterAdapter
import javax.inject.Inject

/**
 * An expanded entry race: post time, race details, past-performance, wager and reminder buttons,
 * and the starters. Taps go to the listener given with the race.
 */
class EntryRaceDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set by the inject call in init; as a lateinit field it throws if read before that call.
     */
    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    /**
     * Declared before init, so the inflated views exist when init wires their listeners.
     */
    private val binding = ViewEntryRaceDetailBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Both stay null until setRaceDetail runs, so taps before that do nothing. A call with no race
     * makes the buttons pass null.
     */
    private var listener: OnEntryRaceDetailViewListener? = null
    private var race: RaceModel? = null
    /**
     * Handed to each StarterAdapter made in setRaceDetail; it adds the current race to a starter
     * tap before forwarding it.
     */
    private val starterListener = object : OnStarterItemLister {
        override fun onItemClicked(item: StarterModel, position: Int) {
            listener?.onClickStarter(race, item, position)
        }

        override fun onClickHorsePedigree(horse: HorseModel) {
            listener?.onClickHorsePedigree(horse)
        }
    }

    init {
        App.instance.appComponent.inject(this)
        binding.apply {
            buyButton.setOnClickListener { listener?.onClickBuyPastPerformance(race) }
            pastButton.setOnClickListener { listener?.onClickViewPastPerformance(race) }
            wagerButton.setOnClickListener { listener?.onClickWager(race) }
            remindMeButton.setOnClickListener { listener?.onClickRemindMe(race) }
            (starterRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Added here once rather than in setRaceDetail, so repeated calls do not stack
            // dividers.
            starterRecyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adsLayout.gone()
        }
    }

    fun setRaceDetail(race: RaceModel? = null, listener: OnEntryRaceDetailViewListener? = null) {
        this.race = race
        this.listener = listener
        binding.apply {
            // A String post is parsed with yyyy-MM-dd'T'HH:mm:ss in UTC and shown as h:mm a, and a
            // Timestamp is shown the same way. A null parse result, a null race or any other type
            // leaves the text empty.
            postTimeTextView.text = when (val post = race?.post) {
                is String -> post.date("yyyy-MM-dd'T'HH:mm:ss", "UTC")?.formattedString("h:mm a")
                is Timestamp -> post.toDate().formattedString("h:mm a")
                else -> null
            }
            raceTypeTextView.text = race?.extendedType
            purseTextView.text = race?.purse?.currencyString()
            distanceTextView.text = race?.distance
            surfaceTextView.text = race?.surface
            descriptionTextView.text = race?.raceDescription
            // Past performances: a progress bar while checking, then buy (for sale) or view (bought).
            val ppStatus = race?.ppAvailability
            // At most one of the three shows for a given status; a null or other status hides all
            // of them.
            if (ppStatus == RacePastPerformanceStatus.WAITING) ppProgressBar.visible() else ppProgressBar.gone()
            if (ppStatus == RacePastPerformanceStatus.AVAILABLE) buyButton.visible() else buyButton.gone()
            if (ppStatus == RacePastPerformanceStatus.PURCHASE) pastButton.visible() else pastButton.gone()
        }
        // A new adapter is made on each call and bound to this race; a race without starters gets
        // an empty list.
        StarterAdapter(RaceType.ENTRY, race, starterListener).also {
            binding.starterRecyclerView.adapter = it
            it.updateList(race?.starters ?: emptyList())
        }
    }
}

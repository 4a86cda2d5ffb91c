/*
 * Connects data-binding layout attributes to image views and custom views. The binding library
 * calls each static adapter when a bound value changes, and most adapters just pass the value to a
 * setter on the view. Adapters marked requireAll = false also run when a layout sets only some of
 * their attributes; the missing ones arrive as null for objects and 0 for ints.
 */
package com.calrovel.android.utils.binding

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.calrovel.android.model.data.ActivityRaceModel
import com.calrovel.android.model.data.RaceModel
import com.calrovel.android.model.data.WorkoutModel
import com.calrovel.android.view.activity.OnActivityDetailItemListener
import com.calrovel.android.view.custom.ActivityTrackView
import com.calrovel.android.view.custom.EntryRaceDetailView
import com.calrovel.android.view.custom.RaceHeaderView
import com.calrovel.android.view.custom.ResultRaceDetailView
import com.calrovel.android.view.custom.WorkoutGridView
import com.calrovel.android.view.main.race.race.OnEntryRaceDetailViewListener
import com.calrovel.android.view.main.race.race.OnResultRaceDetailViewListener

object BindingAdapters {

    @BindingAdapter("android:src")
    @JvmStatic
    fun setImageResource(imageView: AppCompatImageView, resource: Int) {
        imageView.setImageResource(resource)
    }

    @BindingAdapter("race")
    @JvmStatic
    fun setRace(view: RaceHeaderView, race: RaceModel?) {
        view.setRace(race)
    }

    /**
     * This overload and the next share the attributes "race" and "listener". Binding picks between
     * them by the view's type, EntryRaceDetailView or ResultRaceDetailView.
     */
    @BindingAdapter(value = ["race", "listener"], requireAll = false)
    @JvmStatic
    fun setRaceDetail(view: EntryRaceDetailView, race: RaceModel?, listener: OnEntryRaceDetailViewListener?) {
        view.setRaceDetail(race, listener)
    }

    @BindingAdapter(value = ["race", "listener"], requireAll = false)
    @JvmStatic
    fun setRaceDetail(view: ResultRaceDetailView, race: RaceModel?, listener: OnResultRaceDetailViewListener?) {
        view.setRaceDetail(race, listener)
    }

    /**
     * A null drawable is ignored, so the view keeps the image it already shows.
     */
    @BindingAdapter("srcCompat")
    @JvmStatic
    fun setMedias(imageView: AppCompatImageView, drawable: Drawable?) {
        drawable?.let { imageView.setImageDrawable(it) }
    }

    /**
     * When a layout leaves out raceIndex, the view receives 0.
     */
    @BindingAdapter("race", "raceIndex", "listener", requireAll = false)
    @JvmStatic
    fun setActivityRace(view: ActivityTrackView, race: ActivityRaceModel?, raceIndex: Int = 0, listener: OnActivityDetailItemListener?) {
        view.setRace(race, raceIndex, listener)
    }

    /**
     * Glide is tied to the view's context, so the load follows that context's lifecycle.
     */
    @BindingAdapter("url")
    @JvmStatic
    fun loadImageFromUri(imageView: AppCompatImageView, url: String?) {
        Glide.with(imageView.context)
            .load(url)
            .into(imageView)
    }

    @BindingAdapter("ratio")
    @JvmStatic
    fun setImageRatio(imageView: AppCompatImageView, ratio: String?) {
        // The view must sit directly inside a ConstraintLayout, or this cast throws.
        val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        // The ratio uses ConstraintLayout's dimensionRatio text format, such as "16:9".
        layoutParams.dimensionRatio = ratio
    }

    @BindingAdapter("workout", requireAll = false)
    @JvmStatic
    fun setWorkout(view: WorkoutGridView, workout: WorkoutModel?) {
        view.setWorkout(workout)
    }
}

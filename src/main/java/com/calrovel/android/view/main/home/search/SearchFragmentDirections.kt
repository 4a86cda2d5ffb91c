/*
 * Builds the navigation actions that leave the search screen for the track, racer and horse detail
 * screens and for a web page. Each action is a private data class implementing NavDirections, with
 * a fixed action id and a new argument Bundle built on every read of arguments. Callers get these
 * actions only as NavDirections, through the companion factory functions. Model arguments are
 * stored as Parcelable or Serializable, depending on which interface the model class implements at
 * run time. The track and racer actions throw UnsupportedOperationException when neither interface
 * applies.
 */
package com.calrovel.android.view.main.home.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calrovel.android.R
import com.calrovel.android.RacerType
import com.calrovel.android.model.data.HorseModel
import com.calrovel.android.model.data.RacerModel
import com.calrovel.android.model.data.TrackModel
import java.io.Serializable

public class SearchFragmentDirections private constructor() {
  /**
   * As a data class, two of these actions with equal title and track compare equal.
   */
  private data class ActionSearchFragmentToTrackActivityDetailFragment(
    public val title: String?,
    public val track: TrackModel?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchFragment_to_trackActivityDetailFragment

    /**
     * This getter runs on every read, so each call returns a new Bundle built from the current
     * property values.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("title", this.title)
      // Parcelable is checked first, so a model that implements both interfaces is stored as
      // Parcelable. A null track is stored as null on either path.
      if (Parcelable::class.java.isAssignableFrom(TrackModel::class.java)) {
        result.putParcelable("track", this.track as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TrackModel::class.java)) {
        result.putSerializable("track", this.track as Serializable?)
      } else {
        throw UnsupportedOperationException(TrackModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionSearchFragmentToRacerActivityDetailFragment(
    public val title: String?,
    public val type: RacerType,
    public val racer: RacerModel?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchFragment_to_racerActivityDetailFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("title", this.title)
      // Unlike track, type is non-null, so the casts here are to non-null Parcelable or
      // Serializable.
      if (Parcelable::class.java.isAssignableFrom(RacerType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RacerType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      } else {
        throw UnsupportedOperationException(RacerType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // This check is separate from the one for type, so either argument alone can raise the
      // exception.
      if (Parcelable::class.java.isAssignableFrom(RacerModel::class.java)) {
        result.putParcelable("racer", this.racer as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(RacerModel::class.java)) {
        result.putSerializable("racer", this.racer as Serializable?)
      } else {
        throw UnsupportedOperationException(RacerModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Because horse defaults to null, this action can be created with only a title.
   */
  private data class ActionSearchFragmentToHorseActivityDetailFragment(
    public val title: String?,
    public val horse: HorseModel? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchFragment_to_horseActivityDetailFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(HorseModel::class.java)) {
        result.putParcelable("horse", this.horse as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(HorseModel::class.java)) {
        result.putSerializable("horse", this.horse as Serializable?)
      }
      // Bundle entries are looked up by key, so putting title after horse does not change how
      // either value is read back.
      result.putString("title", this.title)
      return result
    }
  }

  private data class ActionSearchFragmentToWebFragment(
    public val url: String?,
    public val title: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchFragment_to_webFragment

    /**
     * Both values are plain strings, so no type check is needed, and null values are stored as
     * they are.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("url", this.url)
      result.putString("title", this.title)
      return result
    }
  }

  /**
   * These factories are the only way to create the actions from outside, because the action
   * classes and the outer constructor are private.
   */
  public companion object {
    public fun actionSearchFragmentToTrackActivityDetailFragment(title: String?, track: TrackModel?):
        NavDirections = ActionSearchFragmentToTrackActivityDetailFragment(title, track)

    public fun actionSearchFragmentToRacerActivityDetailFragment(
      title: String?,
      type: RacerType,
      racer: RacerModel?
    ): NavDirections = ActionSearchFragmentToRacerActivityDetailFragment(title, type, racer)

    /**
     * The null default for horse matches the data class default, so callers can pass a title
     * alone.
     */
    public fun actionSearchFragmentToHorseActivityDetailFragment(title: String?,
        horse: HorseModel? = null): NavDirections =
        ActionSearchFragmentToHorseActivityDetailFragment(title, horse)

    public fun actionSearchFragmentToWebFragment(url: String?, title: String?): NavDirections =
        ActionSearchFragmentToWebFragment(url, title)
  }
}

/*
 * Converts one nullable news model between this typed argument holder and the Bundle or
 * SavedStateHandle used to pass it to the detail screen, always under the key "news". The writers
 * choose Parcelable or Serializable storage from the interfaces RacingNewsModel implements,
 * testing Parcelable first. They throw UnsupportedOperationException if it implements neither. The
 * readers require the key to be present but accept a null value under it, so null news round-trips
 * as null.
 */
package com.calrovel.android.view.main.home.news

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calrovel.android.model.data.RacingNewsModel
import java.io.Serializable

data class RacingNewsDetailFragmentArgs(
    val news: RacingNewsModel?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the value, so every call takes the same
        // branch; a class implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RacingNewsModel::class.java)) {
            // A null news still writes the key with a null value, which fromBundle then accepts.
            result.putParcelable("news", this.news as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RacingNewsModel::class.java)) {
            result.putSerializable("news", this.news as Serializable?)
        } else {
            throw UnsupportedOperationException(RacingNewsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RacingNewsModel::class.java)) {
            result.set("news", this.news as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RacingNewsModel::class.java)) {
            result.set("news", this.news as Serializable?)
        } else {
            throw UnsupportedOperationException(RacingNewsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RacingNewsDetailFragmentArgs {
            // The class loader is set before reading so the stored model can be unparcelled into
            // its app class.
            bundle.setClassLoader(RacingNewsDetailFragmentArgs::class.java.classLoader)
            val __news : RacingNewsModel?
            if (bundle.containsKey("news")) {
                if (Parcelable::class.java.isAssignableFrom(RacingNewsModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(RacingNewsModel::class.java)) {
                    __news = bundle.get("news") as RacingNewsModel?
                } else {
                    throw UnsupportedOperationException(RacingNewsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"news\" is missing and does not have an android:defaultValue")
            }
            return RacingNewsDetailFragmentArgs(__news)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RacingNewsDetailFragmentArgs {
            val __news : RacingNewsModel?
            if (savedStateHandle.contains("news")) {
                if (Parcelable::class.java.isAssignableFrom(RacingNewsModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(RacingNewsModel::class.java)) {
                    __news = savedStateHandle.get<RacingNewsModel?>("news")
                } else {
                    throw UnsupportedOperationException(RacingNewsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"news\" is missing and does not have an android:defaultValue")
            }
            return RacingNewsDetailFragmentArgs(__news)
        }
    }
}

/*
 * Describes a notification channel (id, name, description and a sound name) and turns that sound
 * name into a playable Uri. The default id reads a string resource through App.instance, so that
 * instance must exist before a model is built with default values.
 */
package com.calrovel.android.model.data

import android.net.Uri
import android.provider.Settings
import com.calrovel.android.App
import com.calrovel.android.R

class NotificationChannelInfoModel (

    var id: String = App.instance.getString(R.string.notification_default_channel_id),
    var name: String = "FCM Channel",
    var description: String = "FCM Channel Description",
    var sound: String = ""

) {

    /**
     * Recomputed on every read. A listed .aif name maps to an android.resource Uri built from this
     * app's package name and the matching raw resource id; for example "whinny.aif" gives the
     * package prefix followed by R.raw.whinny. Any other name, including one that differs only in
     * case, falls to the system default notification sound.
     */
    val soundUri: Uri
        get() {
            val packageName = App.instance.packageName
            return when (sound) {
                "start.aif" -> Uri.parse("android.resource://$packageName/" + R.raw.start)
                "register.aif" -> Uri.parse("android.resource://$packageName/" + R.raw.register)
                "replay.aif" -> Uri.parse("android.resource://$packageName/" + R.raw.replay)
                "past_performance.aif" -> Uri.parse("android.resource://$packageName/" + R.raw.past_performance)
                "whinny.aif" -> Uri.parse("android.resource://$packageName/" + R.raw.whinny)
                "news_stories.aif" -> Uri.parse("android.resource://$packageName/" + R.raw.news_stories)
                "galloping.aif" -> Uri.parse("android.resource://$packageName/" + R.raw.galloping)
                "affiliate.aif" -> Uri.parse("android.resource://$packageName/" + R.raw.affiliate)
                "silent.aif" -> Uri.parse("android.resource://$packageName/" + R.raw.silent)
                "post.aif" -> Uri.parse("android.resource://$packageName/" + R.raw.post)
                "workout.aif" -> Uri.parse("android.resource://$packageName/" + R.raw.workout)
                "live.aif" -> Uri.parse("android.resource://$packageName/" + R.raw.live)
                "news_international.aif" -> Uri.parse("android.resource://$packageName/" + R.raw.news_international)
                else -> Settings.System.DEFAULT_NOTIFICATION_URI
            }
        }
}

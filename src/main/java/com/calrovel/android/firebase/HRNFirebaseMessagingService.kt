/*
 * Turns incoming push data messages into local notifications. onMessageReceived passes on only
 * messages that carry a sound field. createNotification then picks a bundled sound and a matching
 * channel when the current user has notification sounds on; otherwise it uses the plain FCM
 * channel with no sound. On Android O and later the channel is created before the notification is
 * built, and a tap opens the main or auth screen with the race and mt values as extras. onNewToken
 * stores the token and registers it with the app.
 */
package com.calrovel.android.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.calrovel.android.App
import com.calrovel.android.GlobalData
import com.calrovel.android.IntentExtraKeys
import com.calrovel.android.R
import com.calrovel.android.views.activities.AuthActivity
import com.calrovel.android.views.activities.MainActivity
import java.util.Random

class HRNFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Fetched on each createNotification call and also read by setupFCMChannel.
     */
    private var notificationManager: NotificationManager? = null
    /**
     * Shared state between createNotification and setupFCMChannel: it must be set before the
     * channel is created, because the channel takes its sound from this field rather than from a
     * parameter.
     */
    private var soundUri: Uri? = null

    /**
     * Index-aligned with channelNames and channelDescriptions; each sound case uses the same index
     * in all three arrays, for example post.aif uses index 5.
     */
    private val channelIds = arrayOf(
        "workout_channel",
        "whinny_channel",
        "start_channel",
        "silent_channel",
        "register_channel",
        "post_channel",
        "galloping_channel"
    )

    private val channelNames = arrayOf(
        "Workout Channel",
        "Whinny Channel",
        "Start Channel",
        "Silent Channel",
        "Register Channel",
        "Post Channel",
        "Galloping Channel"
    )

    private val channelDescriptions = arrayOf(
        "Workout Channel Description",
        "Whinny Channel Description",
        "Start Channel Description",
        "Silent Channel Description",
        "Register Channel Description",
        "Post Channel Description",
        "Galloping Channel Description"
    )


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val data = remoteMessage.data
        // Messages without a sound key create no notification; missing message, r or mt values are
        // passed on as null.
        data["sound"]?.let {
            createNotification(
                data["message"],
                data["r"],
                data["mt"],
                it
            )
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Held in memory only; GlobalData does not persist the token.
        GlobalData.token = token
        App.instance.registerToken(token)
    }

    private fun createNotification(description: String?, race: String?, mt: String?, sound: String) {
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Each message picks its own sound: none unless one is chosen below.
        soundUri = null

        // Fallback channel for when sounds are off or the sound name matches no case; soundUri
        // then stays null.
        var channelId = "fcm_channel"
        var channelName = "FCM Channel"
        var channelDescription = "FCM Channel Description"

        // A null user and a false flag both skip sound selection.
        if(GlobalData.me?.notificationSoundOn == true) {
            // The when has no else branch, so an unrecognised name keeps the fallback channel and
            // no sound.
            when(sound) {
                "workout.aif" -> {
                    soundUri = Uri.parse("android.resource://$packageName/${R.raw.workout}")
                    channelId = channelIds[0]
                    channelName = channelNames[0]
                    channelDescription = channelDescriptions[0]
                }
                "whinny.aif" -> {
                    soundUri = Uri.parse("android.resource://$packageName/${R.raw.whinny}")
                    channelId = channelIds[1]
                    channelName = channelNames[1]
                    channelDescription = channelDescriptions[1]
                }
                "start.aif" -> {
                    soundUri = Uri.parse("android.resource://$packageName/${R.raw.start}")
                    channelId = channelIds[2]
                    channelName = channelNames[2]
                    channelDescription = channelDescriptions[2]
                }
                "silent.aif" -> {
                    soundUri = Uri.parse("android.resource://$packageName/${R.raw.silent}")
                    channelId = channelIds[3]
                    channelName = channelNames[3]
                    channelDescription = channelDescriptions[3]
                }
                "register.aif" -> {
                    soundUri = Uri.parse("android.resource://$packageName/${R.raw.register}")
                    channelId = channelIds[4]
                    channelName = channelNames[4]
                    channelDescription = channelDescriptions[4]
                }
                "post.aif" -> {
                    soundUri = Uri.parse("android.resource://$packageName/${R.raw.post}")
                    channelId = channelIds[5]
                    channelName = channelNames[5]
                    channelDescription = channelDescriptions[5]
                }
                "galloping.aif" -> {
                    soundUri = Uri.parse("android.resource://$packageName/${R.raw.galloping}")
                    channelId = channelIds[6]
                    channelName = channelNames[6]
                    channelDescription = channelDescriptions[6]
                }
            }
        }

        // Channels exist only from API 26. A channel's sound cannot be changed after creation, so
        // each sound is bound to its own channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupFCMChannel(channelId, channelName, channelDescription)
        }

        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_notification)
            .setContentTitle(resources.getString(R.string.app_name))
            .setContentText(description)
            .setColor(Color.parseColor("#1c439d"))
            .setAutoCancel(true)

        // From O onward the channel's sound applies; this call matters on older versions.
        soundUri?.let {
            builder.setSound(it)
        }

        // Decided when the message arrives, so the target reflects login state at that moment, not
        // at tap time.
        val activityClass = if(GlobalData.me != null) {
            MainActivity::class.java
        } else {
            AuthActivity::class.java
        }
        val intent = Intent(this, activityClass)
        intent.putExtra(IntentExtraKeys.RACE, race)
        intent.putExtra(IntentExtraKeys.MT, mt)

        // The same random value serves as request code and notification id, so notifications do
        // not replace one another and each PendingIntent keeps its own extras.
        val id = Random().nextInt()

        // FLAG_IMMUTABLE is required for PendingIntents from API 31; FLAG_UPDATE_CURRENT refreshes
        // the extras when a matching PendingIntent already exists.
        builder.setContentIntent(PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))

        notificationManager?.notify(id, builder.build())
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setupFCMChannel(channelId: String, channelName: String, channelDescription: String) {
        // Default importance makes a sound but shows no heads-up popup.
        val channel = NotificationChannel(channelId,
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT)
        channel.description = channelDescription
        channel.enableLights(true)
        channel.lightColor = Color.RED
        channel.enableVibration(false)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
            .build()
        // Reads the field set by createNotification; a null value makes the fallback channel
        // silent.
        channel.setSound(soundUri, audioAttributes)
        notificationManager?.createNotificationChannel(channel)
    }
}

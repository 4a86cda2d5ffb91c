/*
 * A settings screen that shows the signed-in user's notification toggles, plays a short sound when
 * a toggle is switched on, and saves the choices to the server. The view is inflated once and kept
 * in rootView. initControls binds the switches, setNotifications fills them from GlobalData.me,
 * and only then does setAlertSounds attach the listeners. Saving asks for confirmation, sends the
 * updated profile, then signs in again with the same email and password to refresh GlobalData.me
 * and GlobalData.credential before the fragment is popped. One MediaPlayer is shared by every
 * sound and released when the fragment is destroyed.
 */
package com.calrovel.android.views.fragments.home

import android.app.AlertDialog
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Switch

import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.hideProgressButton
import com.calrovel.android.models.data.CredentialModel
import com.calrovel.android.models.data.UserModel
import com.calrovel.android.setProgressButton
import com.calrovel.android.showErrorMessage
import com.calrovel.android.showProgressButton
import com.calrovel.android.utils.ResourceUtil
import com.calrovel.android.views.fragments.BaseFragment
import com.calrovel.android.webservices.ResponseCallback
import com.calrovel.android.webservices.WebServiceAPI

class AlertsFragment : BaseFragment() {

    private var saveButton: Button? = null

    private var entrySwitch: Switch? = null
    private var callToPostSwitch: Switch? = null
    private var atTheGateSwitch: Switch? = null
    private var resultSwitch: Switch? = null
    private var replaySwitch: Switch? = null
    private var chartSwitch: Switch? = null
    private var workOutSwitch: Switch? = null
    private var soundsSwitch: Switch? = null

    private var mediaPlayer: MediaPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is built only while rootView is still null. Coming back to this fragment reuses
        // the same view, so the switches keep their on-screen state instead of being reloaded from
        // GlobalData.me.
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_alerts, container, false)
            initControls()
            // setNotifications must run before setAlertSounds. If the listeners were attached
            // first, every switch loaded as on would play its sound as soon as the screen opens.
            setNotifications()
            setAlertSounds()
        }
        return rootView
    }

    override fun initControls() {
        super.initControls()

        saveButton = rootView?.findViewById(R.id.saveButton)

        entrySwitch = rootView?.findViewById(R.id.entrySwitch)
        callToPostSwitch = rootView?.findViewById(R.id.callToPostSwitch)
        atTheGateSwitch = rootView?.findViewById(R.id.atTheGateSwitch)
        resultSwitch = rootView?.findViewById(R.id.resultSwitch)
        replaySwitch = rootView?.findViewById(R.id.replaySwitch)
        chartSwitch = rootView?.findViewById(R.id.chartSwitch)
        workOutSwitch = rootView?.findViewById(R.id.workOutSwitch)
        soundsSwitch = rootView?.findViewById(R.id.soundsSwitch)

        setProgressButton(saveButton)

        saveButton?.setOnClickListener { onClickSave() }
    }

    private fun setNotifications() {
        // When GlobalData.me is null nothing is set, and the switches keep whatever checked state
        // the layout gives them.
        GlobalData.me?.let {
            entrySwitch?.isChecked = it.sendEntryNotifications
            callToPostSwitch?.isChecked = it.sendPostNotifications
            atTheGateSwitch?.isChecked = it.sendGateNotifications
            resultSwitch?.isChecked = it.sendResultNotifications
            replaySwitch?.isChecked = it.sendReplayNotifications
            chartSwitch?.isChecked = it.sendChartNotifications
            workOutSwitch?.isChecked = it.sendWorkoutNotifications
            soundsSwitch?.isChecked = it.notificationSoundOn
        }
    }

    /**
     * Each switch plays its own sound only when it is turned on; turning it off plays nothing.
     * Through playSound, a new sound cuts off any sound still playing.
     */
    private fun setAlertSounds() {
        entrySwitch?.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) playSound(R.raw.galloping)
        }
        callToPostSwitch?.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) playSound(R.raw.post)
        }
        atTheGateSwitch?.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) playSound(R.raw.start)
        }
        resultSwitch?.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) playSound(R.raw.register)
        }
        replaySwitch?.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) playSound(R.raw.whinny)
        }
        chartSwitch?.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) playSound(R.raw.chart)
        }
        workOutSwitch?.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) playSound(R.raw.workout)
        }
        soundsSwitch?.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) playSound(R.raw.silent)
        }
    }

    /**
     * Nothing is sent until the user picks Yes. No only closes the dialog and leaves the changed
     * switches on screen, unsaved.
     */
    private fun onClickSave() {
        val alert = AlertDialog.Builder(context)
            .setTitle(ResourceUtil.getString(R.string.app_name))
            .setMessage(R.string.msg_update_notifications)
            .setNegativeButton("No") { di, _ -> di.dismiss() }
            .setPositiveButton("Yes") { di, _ ->
                updateNotifications()
                di.dismiss()
            }
        alert.show()
    }

    private fun playSound(resId: Int) {
        // A player that is still playing is stopped. Any previous player is released before it
        // is replaced.
        mediaPlayer?.let { mp ->
            if(mp.isPlaying) {
                mp.stop()
            }
            mp.release()
        }

        // MediaPlayer.create returns null when it cannot prepare the resource. Nothing plays then,
        // and mediaPlayer becomes null, so the next call has nothing to release.
        val player = MediaPlayer.create(context, resId)
        player?.start()
        mediaPlayer = player
    }

    override fun onDestroy() {
        // Frees the player still held from the last sound. Clearing the field keeps playSound from
        // releasing the same player a second time.
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    private fun updateNotifications() {
        // Both fall back to empty strings when no user is stored. The same pair goes into the
        // profile and is passed on to signIn, so the refresh signs in with exactly what was sent.
        val email = GlobalData.me?.email ?: ""
        val password = GlobalData.me?.password ?: ""

        // copy keeps every other field of the current user and replaces only the credentials and
        // the eight flags. A switch missing from the layout counts as true. With no stored user, a
        // default UserModel is the base.
        val user = (GlobalData.me ?: UserModel()).copy(
            email = email,
            password = password,
            sendEntryNotifications = entrySwitch?.isChecked ?: true,
            sendPostNotifications = callToPostSwitch?.isChecked ?: true,
            sendGateNotifications = atTheGateSwitch?.isChecked ?: true,
            sendResultNotifications = resultSwitch?.isChecked ?: true,
            sendReplayNotifications = replaySwitch?.isChecked ?: true,
            sendChartNotifications = chartSwitch?.isChecked ?: true,
            sendWorkoutNotifications = workOutSwitch?.isChecked ?: true,
            notificationSoundOn = soundsSwitch?.isChecked ?: true
        )
        // The button stays in its progress state across both requests. It is restored only when
        // the update fails or when signIn's callbacks run.
        showProgressButton(saveButton)
        WebServiceAPI.updateProfile(user, object : ResponseCallback<Void> {
            override fun onSuccess() {
                // The update returns no body, so a fresh sign-in is the step that fetches the
                // updated user.
                signIn(email, password)
            }

            override fun onFailure(error: String) {
                hideProgressButton(saveButton, stringResId = R.string.save)
                this@AlertsFragment.showErrorMessage(error)
            }
        })
    }

    private fun signIn(email: String, password: String) {
        val credential = CredentialModel(email, password)
        WebServiceAPI.signIn(credential, object : ResponseCallback<UserModel> {
            override fun onSuccess(data: UserModel) {
                hideProgressButton(saveButton, stringResId = R.string.save)
                // The local password is put on the returned user, because updateNotifications
                // reads the password from GlobalData.me the next time.
                data.password = password
                GlobalData.me = data
                GlobalData.credential = credential
                // The screen closes only after a successful sign-in. On any failure the user stays
                // here with the error shown and can save again.
                popFragment()
            }

            override fun onFailure(error: String) {
                hideProgressButton(saveButton, stringResId = R.string.save)
                this@AlertsFragment.showErrorMessage(error)
            }
        })
    }
}

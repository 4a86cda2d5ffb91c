/*
 * Holds process-wide session state in one singleton: the signed-in user, a login credential
 * derived from that user, the push token, cached lists and three boolean relays. The init block
 * restores the user from preferences, rebuilds the credential and seeds two relays from stored
 * flags.
 */
package com.calrovel.android

import com.google.gson.Gson
import com.calrovel.android.models.data.AppLinkModel
import com.calrovel.android.models.data.CredentialModel
import com.calrovel.android.models.data.HorseModel
import com.calrovel.android.models.data.RacerModel
import com.calrovel.android.models.data.TrackModel
import com.calrovel.android.models.data.UserModel
import com.jakewharton.rxrelay2.BehaviorRelay

object GlobalData {

    var me: UserModel? = null
        set(value) {
            field = value
            // Runs on every assignment, including null and the restore in init, so the stored JSON
            // tracks the current user.
            App.preference.put(PreferenceKey.USER, Gson().toJson(field))
        }

    var credential: CredentialModel?
    var token: String? = null

    var appLinks: ArrayList<AppLinkModel>
    var favoriteTracks: ArrayList<TrackModel>
    var favoriteHorses: ArrayList<HorseModel>
    var favoriteTrainers: ArrayList<RacerModel>
    var favoriteJockeys: ArrayList<RacerModel>

    var activityDetailType: ActivityDetailType

    /* Relays */
    val brIsAvailablePP: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    val brIsSubscribed: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    val brIsOpenedApp: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    init {
        me = if(App.preference.contains(PreferenceKey.USER)) {
            val json = App.preference.get(PreferenceKey.USER, "")
            Gson().fromJson(json, UserModel::class.java)
        } else {
            null
        }

        appLinks = ArrayList()
        favoriteTracks = ArrayList()
        favoriteHorses = ArrayList()
        favoriteTrainers = ArrayList()
        favoriteJockeys = ArrayList()

        activityDetailType = ActivityDetailType.NONE

        // Built once here from the restored user; later assignments to me do not refresh it.
        credential = if(me == null) {
            null
        } else {
            CredentialModel(me!!.email, me!!.password)
        }

        // The relays are declared above init, so they already exist when these accept calls run.
        brIsAvailablePP.accept(App.preference.get(PreferenceKey.AVAILABLE_PP, false))
        brIsSubscribed.accept(App.preference.get(PreferenceKey.PREMIUM, false))
    }

}

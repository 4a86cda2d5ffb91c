/*
 * Holds a user's profile, notification preferences, membership credit and address, filled either
 * from default arguments or from a JSON object through the secondary constructor. The JSON
 * constructor reads each field with defaults that match the primary constructor, always sets the
 * platform to Android, builds an address from flat keys and attaches a device token only when a
 * device id is given. isCreditable checks the stored credit expiry against the current clock.
 * Equality and hashing use only id, email, the three name parts and sex, so instances that differ
 * only in preferences or address compare equal.
 */
package com.calrovel.android.model.data

import com.google.firebase.firestore.Exclude
import com.google.gson.annotations.SerializedName
import com.calrovel.android.PlatformType
import org.json.JSONObject
import java.io.Serializable
import java.util.Date

class UserModel(

    var id: String? = null,
    @SerializedName("username")
    var email: String? = null,
    var uuid: List<TokenModel>? = null,
    var firstName: String? = null,
    var middleName: String? = null,
    var lastName: String? = null,
    var phone: String? = null,
    var sex: String? = null,
    var xboxId: String? = null,
    var facebookId: String? = null,
    var twitterId: String? = null,
    var affiliationType: String? = null,

    var sendNotifications: Boolean = true,
    var sendEntryNotifications: Boolean = true,
    var sendPostNotifications: Boolean = true,
    var sendGateNotifications: Boolean = true,
    var sendResultNotifications: Boolean = true,
    var sendReplayNotifications: Boolean = true,
    var sendChartNotifications: Boolean = true,
    var sendWorkoutNotifications: Boolean = true,
    var sendNewsInternationalNotifications: Boolean = false,
    var sendNewsStoriesNotifications: Boolean = false,
    var sendLiveNotifications: Boolean = true,
    var sendPPNotifications: Boolean = true,
    var notificationMinutes: Int = 1,
    var platformType: String = PlatformType.ANDROID,
    var enableWagerFeature: Boolean = true,
    var notificationSoundOn: Boolean = true,
    var badge: Int = 0,

    var membership: String? = null,
    var creditUntil: Long? = null,

    var provider: String? = null,
    var linkedProviders: List<String>? = null,

    var address: AddressModel? = null,
    var formattedAddress: String? = null,

    var birthday: Date? = null,

    var appOpenedAt: Any? = null
) : Serializable {

    // Returns true only when creditUntil is set and later than the current epoch milliseconds, so
    // a null expiry gives false; @Exclude keeps Firestore from treating this getter as a stored
    // field.
    @Exclude fun isCreditable(): Boolean {
        creditUntil?.let {
            return (it > Date().time)
        }
        return false
    }

    constructor(json: JSONObject, deviceId: String?) : this() {
        // optInt gives 0 when "id" is missing or not numeric, so id becomes "0" rather than null;
        // for example {"id":42} yields "42".
        id = "${json.optInt("id")}"
        // optString yields the empty string, not null, for missing keys, so these text fields are
        // never null after this constructor.
        email = json.optString("username")
        firstName = json.optString("firstName")
        middleName = json.optString("middleName")
        lastName = json.optString("lastName")
        phone = json.optString("phone")
        sex = json.optString("sex")
        xboxId = json.optString("xboxId")
        facebookId = json.optString("facebookId")
        twitterId = json.optString("twitterId")
        affiliationType = json.optString("affiliationType")

        // The news, live and PP flags are not read here and keep their primary constructor
        // defaults.
        sendNotifications = json.optBoolean("sendNotifications", true)
        sendEntryNotifications = json.optBoolean("sendEntryNotifications", true)
        sendPostNotifications = json.optBoolean("sendPostNotifications", true)
        sendGateNotifications = json.optBoolean("sendGateNotifications", true)
        sendResultNotifications = json.optBoolean("sendResultNotifications", true)
        sendReplayNotifications = json.optBoolean("sendReplayNotifications", true)
        sendChartNotifications = json.optBoolean("sendChartNotifications", true)
        sendWorkoutNotifications = json.optBoolean("sendWorkoutNotifications", true)
        notificationMinutes = json.optInt("notificationMinutes", 1)
        // Set to Android whatever the JSON holds.
        platformType = PlatformType.ANDROID
        enableWagerFeature = json.optBoolean("enableWagerFeature", true)
        notificationSoundOn = json.optBoolean("notificationSoundOn", true)

        // Only the address lines, city and zip come from the JSON; the other positions are left
        // null.
        address = AddressModel(
            json.optString("addressLine1"),
            json.optString("addressLine2"),
            json.optString("city"),
            null,
            null,
            json.optString("zip"),
            null
        )

        // Without a device id, uuid stays null; otherwise it holds one token pairing the id with
        // the JSON "uuid" value.
        deviceId?.let {
            uuid = arrayListOf(
                TokenModel(it, json.optString("uuid"))
            )
        }
    }

    // The javaClass check makes subclass instances unequal; phone, preferences, address and tokens
    // are ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserModel

        if (id != other.id) return false
        if (email != other.email) return false
        if (firstName != other.firstName) return false
        if (middleName != other.middleName) return false
        if (lastName != other.lastName) return false
        if (sex != other.sex) return false

        return true
    }

    // Hashes the same fields equals compares, with null counted as 0, so equal users share a hash.
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (middleName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (sex?.hashCode() ?: 0)
        return result
    }
}

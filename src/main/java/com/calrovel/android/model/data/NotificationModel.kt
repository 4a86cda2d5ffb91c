/*
 * Holds one notification record, which Gson fills (the id comes from the "_id" key) and Firestore
 * may also map. It adds display helpers: a relative age from the creation time and a background
 * colour based on read state. clone, equals and hashCode cover the same seven fields, and equals
 * and hashCode also defer to BaseModel.
 */
package com.calrovel.android.model.data

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.firebase.firestore.Exclude
import com.google.gson.annotations.SerializedName
import com.calrovel.android.R
import com.calrovel.android.utils.extensions.date
import com.calrovel.android.utils.extensions.timeAgo

class NotificationModel (

    @SerializedName("_id")
    var id: String? = null,
    var customer: String? = null,
    var message: String? = null,
    var mt: String? = null,
    var r: Map<String, Any>? = null,
    var createdAt: String? = null,
    var read: Boolean = false

) : BaseModel() {

    /**
     * BaseModel identity is the server id, so it is null until one is set.
     */
    override fun getUid(): String? = id

    /**
     * Firestore skips this property. It parses createdAt with a pattern whose trailing Z is a
     * literal, then formats the epoch time as an age. It is null when createdAt is null or the
     * parse gives null.
     */
    @get:Exclude
    val displayDate: String?
        get() = createdAt?.date("yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'")?.time?.timeAgo()

    /**
     * Read notifications use the primary colour, and unread ones use the notification background
     * colour.
     */
    fun getBackgroundColor(context: Context): Int {
        return if (read)
            ContextCompat.getColor(context, R.color.colorPrimary)
        else
            ContextCompat.getColor(context, R.color.colorNotificationBackground)
    }

    /**
     * Shallow copy: the r map is passed by reference, so both copies share it.
     */
    public override fun clone(): NotificationModel =
        NotificationModel(
            id,
            customer,
            message,
            mt,
            r,
            createdAt,
            read
        )

    /**
     * Only the exact same class can match, and BaseModel's equality must also hold before any
     * field is compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (javaClass != other?.javaClass)
            return false

        if (!super.equals(other))
            return false

        other as NotificationModel

        if (id != other.id)
            return false

        if (customer != other.customer)
            return false

        if (message != other.message)
            return false

        if (mt != other.mt)
            return false

        if (r != other.r)
            return false

        if (createdAt != other.createdAt)
            return false

        return read == other.read
    }

    /**
     * Mixes the same fields as equals into BaseModel's hash with the usual 31 multiplier; null
     * fields add 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (customer?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (mt?.hashCode() ?: 0)
        result = 31 * result + (r?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + read.hashCode()
        return result
    }
}

// Working replacement for the app's REST back end (not served here): the customers it keeps in memory, starting from
// customers.json: accounts (sign-up, sign-in, profile, password), favorites, race reminders, video access requests and
// past-performance receipts.
package com.calrovel.backend

import com.google.gson.JsonObject
import java.time.LocalDate
import java.util.UUID

class Receipt(val productId: Int, val receipt: String, val track: Track, val date: LocalDate, val dayEvening: String)

class Customer(val user: JsonObject, var password: String) {
    val email: String get() = user.str("username")
    val horses = LinkedHashSet<Int>()
    val jockeys = LinkedHashSet<Int>()
    val trainers = LinkedHashSet<Int>()
    val tracks = LinkedHashSet<Track>()
    val reminders = LinkedHashSet<Race>()
    val videoRequests = mutableListOf<JsonObject>()
    val receipts = mutableListOf<Receipt>()
    var passwordResets = 0
}

class Customers(private val data: BackendData) {
    private val byEmail = LinkedHashMap<String, Customer>()

    init {
        data.seedCustomers.map { it.asJsonObject }.forEach { c ->
            val customer = signUp(c.getAsJsonObject("user")) ?: error("customers.json: ${c["user"]} repeats or lacks username/password")
            val fav = c.getAsJsonObject("favorites")
            fav.getAsJsonArray("horses").forEach { check(data.horses.containsKey(it.asInt)) { "customers.json: no horse $it" }; customer.horses += it.asInt }
            fav.getAsJsonArray("jockeys").forEach { check(data.jockeys.containsKey(it.asInt)) { "customers.json: no jockey $it" }; customer.jockeys += it.asInt }
            fav.getAsJsonArray("trainers").forEach { check(data.trainers.containsKey(it.asInt)) { "customers.json: no trainer $it" }; customer.trainers += it.asInt }
            fav.getAsJsonArray("tracks").forEach { customer.tracks += data.track(it.asJsonArray[0].asString, it.asJsonArray[1].asString) }
            c.getAsJsonArray("receipts").map { it.asJsonObject }.forEach { r ->
                customer.receipts += Receipt(r.int("productId"), r.str("receipt"), data.track(r.str("track"), r.str("country")),
                    data.today.plusDays(r.long("day")), r.str("dayEvening"))
            }
        }
    }

    /** The customer whose e-mail and password these are, or null. */
    @Synchronized
    fun signIn(email: String, password: String): Customer? = byEmail[email.lowercase()]?.takeIf { it.password == password }

    @Synchronized
    fun find(email: String): Customer? = byEmail[email.lowercase()]

    /** A new customer from a UserModel body, or null when the e-mail is taken or e-mail or password is missing. */
    @Synchronized
    fun signUp(body: JsonObject): Customer? {
        val email = body.optStr("username")?.trim().orEmpty()
        val password = body.optStr("password").orEmpty()
        if (!email.contains('@') || password.isEmpty() || byEmail.containsKey(email.lowercase())) return null
        val user = JsonObject().apply {
            addProperty("username", email)
            addProperty("uuid", body.optStr("uuid")?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString())
        }
        copyProfile(body, user)
        return Customer(user, password).also { byEmail[email.lowercase()] = it }
    }

    /** The profile fields, and the device's push token ("uuid") when one is sent. */
    @Synchronized
    fun updateProfile(customer: Customer, body: JsonObject) {
        copyProfile(body, customer.user)
        body.optStr("uuid")?.takeIf { it.isNotBlank() }?.let { customer.user.addProperty("uuid", it) }
    }

    @Synchronized
    fun changePassword(customer: Customer, password: String) {
        customer.password = password
    }

    /** The UserModel fields a customer may set; e-mail ("username"), uuid and password are not among them. */
    private fun copyProfile(from: JsonObject, to: JsonObject) {
        PROFILE_FIELDS.forEach { key -> from.get(key)?.let { to.add(key, it) } }
    }

    /** The UserModel answer: everything but the password. */
    @Synchronized
    fun userJson(customer: Customer): JsonObject = customer.user.deepCopy()

    companion object {
        val PROFILE_FIELDS = listOf(
            "firstName", "middleName", "lastName", "phone", "zip", "sex", "xboxId", "facebookId", "twitterId",
            "affiliationType", "sendNotifications", "sendEntryNotifications", "sendPostNotifications",
            "sendGateNotifications", "sendResultNotifications", "sendReplayNotifications", "sendChartNotifications",
            "sendWorkoutNotifications", "notificationMinutes", "platformType", "enableWagerFeature", "notificationSoundOn"
        )
    }
}

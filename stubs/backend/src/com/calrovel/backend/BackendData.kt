// Working replacement for the app's REST back end (not served here): the data set the server answers from. It is read
// from the JSON files in stubs/backend/data (on the test class path under backend/), where dates are given as days from
// today and late-change times as minutes before now, and checked on load (every id a file names must exist).
package com.calrovel.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

class Horse(
    val ref: Int, val registry: String, val name: String, val sex: String, val breedType: String,
    val foalingDate: String, val sire: String, val dam: String, val damSire: String, val weight: Int
)

/** A jockey (type "J"), trainer ("T") or owner ("O"). */
class Person(val identity: Int, val type: String, val firstName: String, val middleName: String?, val lastName: String) {
    /** "Last, First Middle", as the app shows racers. */
    val fullName: String
        get() = listOf(lastName, listOfNotNull(firstName, middleName).filter { it.isNotEmpty() }.joinToString(" "))
            .filter { it.isNotEmpty() }.joinToString(", ")
}

class Wager(val name: String, val url: String, val displayOrder: Int)

class Track(
    val identity: String, val country: String, val name: String, val state: String, val city: String,
    val zone: ZoneId, val allWeather: String, val liveVideo: Boolean, val replays: Boolean,
    val liveStreamName: String?, val providerName: String?, val providerCode: String?,
    val weather: JsonObject, val wagers: List<Wager>
)

/** jockey and weight are as the late changes leave them; scratch is the reason, if scratched, scratchedAgo its minutes before now. */
class Starter(
    val pn: String, val horse: Horse, var jockey: Person, val trainer: Person, val owner: Person,
    val morningLine: String, val scratch: String?, val scratchedAgo: Long?, var weight: Int
)

class Result(val order: List<String>, val payoffs: Map<String, List<Double>>, val exotics: JsonArray) {
    fun finish(pn: String) = order.indexOf(pn) + 1
    fun payoff(pn: String, column: Int) = payoffs[pn]?.getOrNull(column) ?: 0.0
}

class Card(val track: Track, val date: LocalDate, val dayEvening: String) {
    var races: List<Race> = emptyList()
    val isResult: Boolean get() = races.any { it.result != null }
}

class Race(
    val card: Card, val number: Int, val post: LocalTime, val type: String, val distance: String,
    val surface: String, val purse: Double, val minclaim: Double, val maxclaim: Double, val grade: String,
    val name: String?, val description: String, val starters: List<Starter>, val result: Result?
) {
    val track: Track get() = card.track
    val date: LocalDate get() = card.date
    fun starter(pn: String) = starters.firstOrNull { it.pn == pn }
}

/** One late change at a time of the track's zone: old and new values as text, and the starter it concerns. */
class Change(
    val race: Race, val starter: Starter?, val at: LocalDateTime, val category: String, val descriptionShort: String,
    val descriptionLong: String, val oldValue: String, val newValue: String
)

/** A track's late-change report for one card: the time it opened and its changes (times of the track's zone). */
class LateReport(val card: Card, val opened: LocalDateTime, val changes: List<Change>) {
    val lastUpdate: LocalDateTime get() = changes.maxOfOrNull { it.at } ?: opened
}

class Workout(
    val horse: Horse, val date: LocalDate, val track: Track, val distance: String, val time: String,
    val surface: String, val trackCondition: String, val type: String, val gate: String, val ranking: Int,
    val maxHorses: Int
)

class Product(val id: Int, val name: String, val price: Double, val equibaseProductId: Int)

class Page(val title: String, val text: String)

/** The files of the data set, each as parsed JSON, by name without ".json". */
fun interface DataSource {
    fun read(name: String): JsonElement
}

val classpathData = DataSource { name ->
    val stream = BackendData::class.java.getResourceAsStream("/backend/$name.json")
        ?: error("data file backend/$name.json is not on the class path")
    stream.reader(Charsets.UTF_8).use { JsonParser.parseReader(it) }
}

class BackendData(val now: Instant, source: DataSource = classpathData) {
    val today: LocalDate = LocalDate.ofInstant(now, ZoneId.systemDefault())
    val horses: Map<Int, Horse>
    val jockeys: Map<Int, Person>
    val trainers: Map<Int, Person>
    val owners: Map<Int, Person>
    val tracks: List<Track>
    val cards: List<Card>
    val lateReports: List<LateReport>
    val workouts: Map<Int, List<Workout>>
    val glossary: Map<String, String>
    val appLinks: List<Pair<String, String>>
    val pages: Map<String, Page>
    val pastPerformance: Product
    /** The customers.json entries, for the customer store to load. */
    val seedCustomers: JsonArray

    init {
        val people = source.read("people").asJsonObject
        horses = people.getAsJsonArray("horses").map { it.asJsonObject }.associate { h ->
            val ref = h.int("referenceNumber")
            ref to Horse(
                ref, h.str("registry"), h.str("name"), h.str("sex"), h.str("breedType"), h.str("foalingDate"),
                h.str("sire"), h.str("dam"), h.str("damSire"), h.int("weight")
            )
        }
        fun persons(key: String, type: String) = people.getAsJsonArray(key).map { it.asJsonObject }.associate { p ->
            p.int("identity") to Person(p.int("identity"), type, p.str("firstName"), p.optStr("middleName"), p.str("lastName"))
        }
        jockeys = persons("jockeys", "J")
        trainers = persons("trainers", "T")
        owners = persons("owners", "O")

        tracks = source.read("tracks").asJsonArray.map { it.asJsonObject }.map { t ->
            val provider = t.getAsJsonObject("videoProvider")
            Track(
                t.str("identity"), t.str("country"), t.str("name"), t.str("state"), t.str("city"),
                ZoneId.of(t.str("timeZoneId")), t.str("allWeather"), t.bool("liveVideo"), t.bool("replays"),
                t.optStr("liveStreamName"), provider?.str("name"), provider?.str("code"),
                t.getAsJsonObject("weather"),
                t.getAsJsonArray("wageringLinks").map { it.asJsonObject }
                    .map { Wager(it.str("name"), it.str("url"), it.int("displayOrder")) }
            )
        }

        cards = source.read("cards").asJsonArray.map { it.asJsonObject }.map { c ->
            val card = Card(track(c.str("track"), c.str("country")), today.plusDays(c.long("day")), c.str("dayEvening"))
            card.races = c.getAsJsonArray("races").map { it.asJsonObject }.map { r -> race(card, r) }
            check(card.races.map { it.number }.toSet().size == card.races.size) { "card ${card.key()}: race numbers repeat" }
            check(card.races.all { it.result != null } || card.races.none { it.result != null }) {
                "card ${card.key()}: results for some races only"
            }
            check(card.isResult == card.date.isBefore(today)) { "card ${card.key()}: results are for past days only" }
            card
        }
        check(cards.map { it.key() }.toSet().size == cards.size) { "cards repeat" }

        lateReports = source.read("latechanges").asJsonArray.map { it.asJsonObject }.map { l ->
            val card = card(track(l.str("track"), l.str("country")), today.plusDays(l.long("day")), l.str("dayEvening"))
                ?: error("late changes name a card that cards.json lacks: $l")
            val opened = ago(card, l.long("openedMinutesAgo"))
            val changes = l.getAsJsonArray("changes").map { it.asJsonObject }.map { applyChange(card, it) } +
                card.races.flatMap { race ->
                    race.starters.filter { it.scratch != null }.map { s ->
                        Change(race, s, s.scratchedAgo?.let { ago(card, it) } ?: opened, "Scratch", "Scratched",
                            "Scratched: ${s.scratch}", "", s.scratch!!)
                    }
                }
            LateReport(card, opened, changes.sortedWith(compareBy({ it.race.number }, { it.at })))
        }

        workouts = source.read("workouts").asJsonObject.entrySet().associate { (ref, list) ->
            val horse = horses[ref.toInt()] ?: error("workouts name horse $ref that people.json lacks")
            horse.ref to list.asJsonArray.map { it.asJsonObject }.map { w ->
                Workout(
                    horse, today.plusDays(w.long("day")), trackById(w.str("track")), w.str("distance"), w.str("time"),
                    w.str("surface"), w.str("trackCondition"), w.str("type"), w.str("gate"), w.int("ranking"),
                    w.int("maxHorses")
                )
            }.sortedByDescending { it.date }
        }

        glossary = source.read("glossary").asJsonArray.map { it.asJsonObject }
            .associate { it.str("term") to it.str("description") }.toSortedMap(String.CASE_INSENSITIVE_ORDER)
        pages = source.read("pages").asJsonObject.entrySet()
            .associate { (name, p) -> name to Page(p.asJsonObject.str("title"), p.asJsonObject.str("text")) }
        appLinks = source.read("applinks").asJsonArray.map { it.asJsonObject }.map { it.str("name") to it.str("link") }
        (appLinks.map { it.second } + tracks.flatMap { t -> t.wagers.map { it.url } }).forEach { link ->
            check(!link.startsWith("/pages/") || pages.containsKey(link.removePrefix("/pages/"))) { "no page for link $link" }
        }
        val pp = source.read("products").asJsonObject.getAsJsonObject("pastPerformance")
        pastPerformance = Product(pp.int("id"), pp.str("name"), pp.double("price"), pp.int("equibaseProductId"))
        seedCustomers = source.read("customers").asJsonArray
    }

    private fun race(card: Card, r: JsonObject): Race {
        val starters = r.getAsJsonArray("starters").map { it.asJsonArray }.map { s ->
            val horse = horses[s[1].asInt] ?: error("card ${card.key()}: no horse ${s[1]}")
            val scratch = if (s.size() > 6) s[6].asJsonObject else null
            Starter(
                s[0].asString, horse,
                jockeys[s[2].asInt] ?: error("card ${card.key()}: no jockey ${s[2]}"),
                trainers[s[3].asInt] ?: error("card ${card.key()}: no trainer ${s[3]}"),
                owners[s[4].asInt] ?: error("card ${card.key()}: no owner ${s[4]}"),
                s[5].asString, scratch?.str("scratch"), scratch?.get("minutesAgo")?.asLong, horse.weight
            )
        }
        check(starters.map { it.pn }.toSet().size == starters.size) { "card ${card.key()}: program numbers repeat" }
        val result = r.getAsJsonObject("result")?.let { res ->
            val order = res.getAsJsonArray("order").map { it.asString }
            val running = starters.filter { it.scratch == null }.map { it.pn }
            check(order.sorted() == running.sorted()) { "card ${card.key()}: the order of finish must list the starters that ran" }
            val payoffs = res.getAsJsonObject("payoffs").entrySet().associate { (pn, p) -> pn to p.asJsonArray.map { it.asDouble } }
            check(payoffs.keys.all { it in order }) { "card ${card.key()}: payoffs for a horse that did not run" }
            Result(order, payoffs, res.getAsJsonArray("exotics"))
        }
        return Race(
            card, r.int("number"), LocalTime.parse(r.str("post")), r.str("type"), r.str("distance"), r.str("surface"),
            r.double("purse"), r.optDouble("minclaim"), r.optDouble("maxclaim"), r.optStr("grade") ?: "",
            r.optStr("name"), r.str("description"), starters, result
        )
    }

    /** Applies a jockey or weight change to its starter and returns it with the values before and after. */
    private fun applyChange(card: Card, c: JsonObject): Change {
        val race = card.races.firstOrNull { it.number == c.int("race") } ?: error("late change for a race card ${card.key()} lacks: $c")
        val starter = race.starter(c.str("programNumber")) ?: error("late change for a starter race ${race.number} lacks: $c")
        val at = ago(card, c.long("minutesAgo"))
        return when (val category = c.str("category")) {
            "Jockey" -> {
                val old = starter.jockey
                starter.jockey = jockeys[c.int("jockey")] ?: error("late change names jockey ${c["jockey"]} that people.json lacks")
                Change(race, starter, at, category, "Jockey Change", "Jockey changed from ${old.fullName} to ${starter.jockey.fullName}",
                    old.fullName, starter.jockey.fullName)
            }
            "Weight" -> {
                val old = starter.weight
                starter.weight = c.int("weight")
                Change(race, starter, at, category, "Weight Change", "Weight changed from $old to ${starter.weight} lbs",
                    old.toString(), starter.weight.toString())
            }
            else -> Change(race, starter, at, category, c.str("description"), "$category: ${c.str("description")}", "", c.str("description"))
        }
    }

    /** The time of the card's day, in its track's zone, that is [minutes] before the time of day now. */
    private fun ago(card: Card, minutes: Long): LocalDateTime =
        LocalDateTime.ofInstant(now, card.track.zone).minusMinutes(minutes).plusDays(card.date.toEpochDay() - today.toEpochDay())

    fun track(identity: String, country: String): Track =
        findTrack(identity, country) ?: error("no track $identity/$country in tracks.json")

    private fun trackById(identity: String) = tracks.firstOrNull { it.identity == identity } ?: error("no track $identity in tracks.json")

    fun findTrack(identity: String, country: String) =
        tracks.firstOrNull { it.identity.equals(identity, true) && it.country.equals(country, true) }

    fun card(track: Track, date: LocalDate, dayEvening: String) =
        cards.firstOrNull { it.track == track && it.date == date && it.dayEvening.equals(dayEvening, true) }

    fun race(track: Track, date: LocalDate, dayEvening: String, number: Int) =
        card(track, date, dayEvening)?.races?.firstOrNull { it.number == number }

    fun entryCards() = cards.filter { !it.isResult }
    fun resultCards() = cards.filter { it.isResult }

    /** Races a horse, jockey or trainer takes part in, entries or results. */
    fun racesOf(entries: Boolean, takesPart: (Starter) -> Boolean): List<Race> =
        (if (entries) entryCards() else resultCards()).flatMap { it.races }.filter { race -> race.starters.any(takesPart) }
            .let { list -> if (entries) list.sortedWith(compareBy({ it.date }, { it.post })) else list.sortedWith(compareByDescending<Race> { it.date }.thenBy { it.post }) }

    private fun Card.key() = "${track.identity}/${track.country}/$date/$dayEvening"
}

internal fun JsonObject.str(key: String): String = get(key)?.takeUnless { it.isJsonNull }?.asString ?: error("missing \"$key\" in $this")
internal fun JsonObject.optStr(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
internal fun JsonObject.int(key: String): Int = get(key)?.asInt ?: error("missing \"$key\" in $this")
internal fun JsonObject.long(key: String): Long = get(key)?.asLong ?: error("missing \"$key\" in $this")
internal fun JsonObject.double(key: String): Double = get(key)?.asDouble ?: error("missing \"$key\" in $this")
internal fun JsonObject.optDouble(key: String): Double = get(key)?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0
internal fun JsonObject.bool(key: String): Boolean = get(key)?.asBoolean ?: false

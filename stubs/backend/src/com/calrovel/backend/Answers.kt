// Working replacement for the app's REST back end (not served here): turns the data set into the JSON the app's
// models/ classes read through Gson (TrackModel, RaceModel, StarterModel, ActivityModel, TodayChangeModel, ...).
package com.calrovel.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/** RaceModel.post, read by the app as UTC: "Jun, 05 2024 17:00:00". */
val POST_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM, dd yyyy HH:mm:ss", Locale.US)
/** TodayChangeModel.lastUpdate, a time of the track's zone on the 24-hour clock, as the app reads it. */
val LATE_CHANGE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM, dd yyyy HH:mm:ss", Locale.US)
val CLOCK_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a", Locale.US)

internal fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply { pairs.forEach { (k, v) -> add(k, toJson(v)) } }

internal fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Iterable<*> -> JsonArray().apply { v.forEach { add(toJson(it)) } }
    else -> error("no JSON for ${v::class}")
}

fun trackJson(t: Track) = obj(
    "identity" to t.identity, "country" to t.country, "name" to t.name, "state" to t.state, "city" to t.city,
    "lastUpdate" to "", "condition" to obj("allWeather" to t.allWeather)
)

fun dateJson(d: LocalDate) = obj("day" to d.dayOfMonth, "month" to d.monthValue, "year" to d.year)

fun horseJson(h: Horse, weight: Int = h.weight) = obj(
    "registry" to h.registry, "name" to h.name, "sex" to h.sex, "referenceNumber" to h.ref, "weightCarried" to weight,
    "breedType" to h.breedType, "keenelandGrad" to false, "foalingDate" to h.foalingDate
)

fun personJson(p: Person) = obj(
    "identity" to p.identity, "type" to p.type, "firstName" to p.firstName, "middleName" to p.middleName, "lastName" to p.lastName
)

fun postTime(race: Race): String =
    ZonedDateTime.of(race.date, race.post, race.track.zone).withZoneSameInstant(ZoneOffset.UTC).format(POST_FORMAT)

/**
 * A race as RaceModel. Lists of races carry the card's summary; with [detail] the starters (entries: all, scratched
 * ones flagged; results: those that ran with finish and payoffs), the scratches and the exotic payoffs come too.
 */
fun raceJson(race: Race, detail: Boolean): JsonObject {
    val result = race.result
    val starters = if (!detail) emptyList() else if (result == null) race.starters else race.starters.filter { it.scratch == null }
    return obj(
        "track" to trackJson(race.track), "date" to dateJson(race.date), "dayEvening" to race.card.dayEvening,
        "number" to race.number, "post" to postTime(race), "name" to race.name, "type" to race.type,
        "distance" to race.distance, "surface" to race.surface, "purse" to race.purse, "minclaim" to race.minclaim,
        "maxclaim" to race.maxclaim, "grade" to race.grade, "raceDescription" to race.description,
        "nonbetting" to false, "cancelledIndicator" to "N", "purseEnhancements" to "",
        "resultStatus" to if (result != null) 1 else 0, "final" to (result != null),
        "starters" to starters.map { starterJson(race, it) },
        "scratches" to if (detail && result != null) race.starters.filter { it.scratch != null }
            .map { obj("horse" to horseJson(it.horse, it.weight), "scratchReason" to it.scratch) } else emptyList<Any>(),
        "exoticPayoffs" to if (detail && result != null) result.exotics.map { it.asJsonObject }.map { e ->
            obj("name" to e.str("name"), "winningNumbers" to e.str("numbers"), "wagerAmount" to e.double("wager"),
                "numberOfRights" to (e.get("numberOfRights")?.asInt ?: 0), "type" to e.str("type"), "payoffAmount" to e.double("payoff"))
        } else emptyList<Any>(),
        "changes" to emptyList<Any>()
    )
}

fun starterJson(race: Race, s: Starter): JsonObject {
    val result = race.result
    val finish = result?.finish(s.pn) ?: 0
    return obj(
        "horse" to horseJson(s.horse, s.weight), "jockey" to personJson(s.jockey), "trainer" to personJson(s.trainer),
        "owner" to personJson(s.owner), "programNumber" to s.pn, "postPosition" to race.starters.indexOf(s) + 1,
        "morningLineOdds" to s.morningLine, "odds" to 0, "sireHorseName" to s.horse.sire, "damHorseName" to s.horse.dam,
        "sireOfDamHorseName" to s.horse.damSire, "finishPosition" to finish, "officialPosition" to finish,
        "mutuelPosition" to finish, "winPayoff" to (result?.payoff(s.pn, 0) ?: 0.0),
        "placePayoff" to (result?.payoff(s.pn, 1) ?: 0.0), "showPayoff" to (result?.payoff(s.pn, 2) ?: 0.0),
        "scratchIndicator" to (s.scratch != null), "scratchReason" to (s.scratch ?: ""), "disqualified" to false
    )
}

fun workoutJson(w: Workout) = obj(
    "gateIndicator" to w.gate, "ranking" to w.ranking, "time" to w.time, "surface" to w.surface, "trackName" to w.track.name,
    "distance" to w.distance, "trackCondition" to w.trackCondition, "typeOfWorkout" to w.type, "date" to dateJson(w.date),
    "maxHorses" to w.maxHorses, "workoutTypeDescription" to workoutDescription(w.type)
)

fun workoutDescription(type: String) = when (type.lowercase()) {
    "b" -> "Breezing"
    "h" -> "Handily"
    "bg" -> "Breezing from the gate"
    "hg" -> "Handily from the gate"
    else -> type
}

fun activityJson(entries: List<Race>, results: List<Race>, workouts: List<Workout>?) = obj(
    "entries" to entries.map { raceJson(it, false) }, "results" to results.map { raceJson(it, false) },
    "workouts" to workouts?.map { workoutJson(it) }
)

fun weatherJson(t: Track, date: LocalDate) = t.weather.deepCopy().apply {
    addProperty("country", t.country)
    addProperty("trackId", t.identity)
    get("lastUpdated")?.let { addProperty("lastUpdated", LocalDateTime.of(date, LocalTime.parse(it.asString)).format(LATE_CHANGE_FORMAT)) }
}

fun changeJson(c: Change) = obj(
    "reference_number" to (c.starter?.horse?.ref?.toString() ?: ""), "raceNumber" to c.race.number.toString(),
    "sortValue" to "%03d %s".format(c.race.number, c.at.toLocalTime()), "newValue" to c.newValue, "user" to "",
    "programNumber" to (c.starter?.pn ?: ""), "category" to c.category, "registry" to (c.starter?.horse?.registry ?: ""),
    "oldValue" to c.oldValue, "descriptionLong" to c.descriptionLong, "date" to c.at.format(CLOCK_FORMAT),
    "horseName" to (c.starter?.horse?.name ?: ""), "descriptionShort" to c.descriptionShort, "registrationNumber" to "",
    "type" to c.category.take(1)
)

/** A track's late changes on one date, as TodayChangeModel. */
fun todayChangeJson(report: LateReport): JsonObject {
    val t = report.card.track
    val changed = report.changes.isNotEmpty()
    return obj(
        "identity" to t.identity, "country" to t.country, "name" to t.name, "timeZoneId" to t.zone.id,
        "update" to report.changes.size.toString(),
        "lastUpdate" to report.lastUpdate.format(LATE_CHANGE_FORMAT),
        "lateChangeParticipation" to "Y", "noLateChangesReported" to if (changed) "N" else "Y",
        "changeStatus" to if (changed) "Y" else "N", "noChanges" to if (changed) "N" else "Y",
        "weather" to weatherJson(t, report.card.date)
    )
}

/** TodayChangeDetailModel: the track, its weather, and each race that has changes with them. */
fun todayChangeDetailJson(report: LateReport) = obj(
    "track" to trackJson(report.card.track), "weather" to weatherJson(report.card.track, report.card.date),
    "races" to report.changes.groupBy { it.race }.toSortedMap(compareBy { it.number }).map { (race, changes) ->
        raceJson(race, false).apply { add("changes", toJson(changes.map { changeJson(it) })) }
    }
)

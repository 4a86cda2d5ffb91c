// Working replacement for the app's REST back end (not served here): what each request is answered with. It serves
// the calls of webservices/WebService.kt under /mcpeek-data/horse-races-now, the CMS app links, the forgot-password
// page, ConnectionSpeedUtil's test image and the pages and video playlists its answers link to, from BackendData and
// the customers it keeps. Basic auth is read as RequestInterceptor sends it ("Basic " + Base64 + "==").
package com.calrovel.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder
import java.time.DateTimeException
import java.time.LocalDate
import java.util.Base64

class Reply(val status: Int, val body: ByteArray, val type: String)

class HttpError(val status: Int, message: String) : RuntimeException(message)

class Call(
    val params: Map<String, String>, val query: Map<String, String>, private val body: String,
    val customer: Customer?, val base: String
) {
    fun p(name: String): String = params.getValue(name)
    fun int(name: String): Int = p(name).toIntOrNull() ?: throw HttpError(400, "$name is not a number: ${p(name)}")
    fun date(name: String): LocalDate = try { LocalDate.parse(p(name)) } catch (e: DateTimeException) {
        throw HttpError(400, "$name is not a yyyy-MM-dd date: ${p(name)}")
    }
    fun bodyJson(): JsonObject = try { JsonParser.parseString(body).asJsonObject } catch (e: RuntimeException) {
        throw HttpError(400, "the body is not a JSON object")
    }
    fun signedIn(): Customer = customer ?: throw HttpError(401, "sign in with e-mail and password")
    /** A link this server serves, made absolute with the host the request named. */
    fun absolute(link: String) = if (link.startsWith("/")) base + link else link
}

fun json(body: JsonElement, status: Int = 200) = Reply(status, body.toString().toByteArray(Charsets.UTF_8), "application/json; charset=utf-8")
fun done(status: Int = 200) = json(obj("status" to "ok"), status)
fun html(body: String) = Reply(200, body.toByteArray(Charsets.UTF_8), "text/html; charset=utf-8")
fun notFound(what: String): Nothing = throw HttpError(404, what)

private class Route(val method: String, pattern: String, val handler: Call.() -> Reply) {
    val parts = pattern.removePrefix("/").split("/")
    val literals = parts.count { !it.startsWith("{") }

    fun match(segments: List<String>): Map<String, String>? {
        if (segments.size != parts.size) return null
        val params = HashMap<String, String>()
        parts.forEachIndexed { i, part ->
            if (part.startsWith("{")) params[part.trim('{', '}')] = segments[i] else if (part != segments[i]) return null
        }
        return params
    }
}

class Backend(val data: BackendData) {
    val customers = Customers(data)
    private val routes = mutableListOf<Route>()

    private fun get(path: String, handler: Call.() -> Reply) { routes += Route("GET", path, handler) }
    private fun post(path: String, handler: Call.() -> Reply) { routes += Route("POST", path, handler) }
    private fun put(path: String, handler: Call.() -> Reply) { routes += Route("PUT", path, handler) }
    private fun delete(path: String, handler: Call.() -> Reply) { routes += Route("DELETE", path, handler) }

    /** Answers one request; [authorization] is the Authorization header, [base] "http://" + the Host header. */
    fun answer(method: String, rawPath: String, rawQuery: String?, body: String, authorization: String?, base: String): Reply {
        val segments = rawPath.removePrefix("/").split("/").map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }
        val matches = routes.mapNotNull { route -> route.match(segments)?.let { route to it } }
        val (route, params) = matches.filter { it.first.method == method }.maxByOrNull { it.first.literals }
            ?: return error(if (matches.isEmpty()) 404 else 405, "no $method $rawPath here")
        val query = rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore("="), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter("=", ""), Charsets.UTF_8)
        }
        return try {
            synchronized(customers) {
                val customer = credentials(authorization)?.let { (email, password) -> customers.signIn(email, password) }
                route.handler(Call(params, query, body, customer, base))
            }
        } catch (e: HttpError) {
            error(e.status, e.message ?: "")
        } catch (e: RuntimeException) {
            // what a request lacks or holds in the wrong form: a missing or mistyped field, a bad number
            if (e is IllegalStateException || e is NumberFormatException || e is UnsupportedOperationException) error(400, e.message ?: "bad request")
            else throw e
        }
    }

    private fun error(status: Int, message: String) = Reply(status, message.toByteArray(Charsets.UTF_8), "text/plain; charset=utf-8")

    /** E-mail and password from "Basic <base64>", with or without padding or the two extra '=' the app appends. */
    private fun credentials(authorization: String?): Pair<String, String>? {
        if (authorization == null || !authorization.startsWith("Basic ", ignoreCase = true)) return null
        val decoded = try {
            String(Base64.getDecoder().decode(authorization.substring(6).trim().trimEnd('=')), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            return null
        }
        return if (':' in decoded) decoded.substringBefore(':') to decoded.substringAfter(':') else null
    }

    private fun Call.track(): Track? = data.findTrack(p("identity"), p("country"))

    private fun Call.race(entries: Boolean): Race {
        val race = track()?.let { data.race(it, date("date"), p("dayEvening"), int("number")) }
        if (race == null || race.card.isResult == entries) notFound("no ${if (entries) "entry" else "result"} race ${params.values}")
        return race
    }

    private fun Call.horse(): Horse = data.horses[int("referenceNumber")]?.takeIf { it.registry.equals(p("registry"), true) }
        ?: notFound("no horse ${p("referenceNumber")}/${p("registry")}")

    private fun Call.person(people: Map<Int, Person>): Person = people[int("identity")]
        ?.takeIf { p("type").isEmpty() || it.type.equals(p("type"), true) } ?: notFound("no ${p("type")} ${p("identity")}")

    /** Races of the cards of one track and date, entries or results, in card and race order. */
    private fun Call.races(entries: Boolean) = json(
        toJson((if (entries) data.entryCards() else data.resultCards())
            .filter { it.track == track() && it.date == date("date") }.sortedBy { it.dayEvening }
            .flatMap { card -> card.races.map { raceJson(it, false) } })
    )

    private fun Call.dates(entries: Boolean) = json(toJson(
        (if (entries) data.entryCards() else data.resultCards()).filter { it.track == track() }.map { it.date }.distinct()
            .let { if (entries) it.sorted() else it.sortedDescending() }.map { dateJson(it) }
    ))

    private fun tracksOf(cards: List<Card>) = json(toJson(cards.map { it.track }.distinct().sortedBy { it.name }.map { trackJson(it) }))

    private fun Call.search(people: Map<Int, Person>): Reply {
        val q = p("query").trim()
        return json(toJson(people.values.filter { it.lastName.startsWith(q, true) || "${it.firstName} ${it.lastName}".contains(q, true) }
            .sortedBy { it.fullName }.map { personJson(it) }))
    }

    private fun Call.activity(people: Map<Int, Person>, takesPart: (Starter, Person) -> Boolean): Reply {
        val person = person(people)
        return json(activityJson(
            data.racesOf(true) { takesPart(it, person) }, data.racesOf(false) { it.scratch == null && takesPart(it, person) }, null
        ))
    }

    private fun Call.lateReport(dateName: String, trackOf: LateReport.() -> Boolean = { true }) =
        data.lateReports.filter { it.card.date == date(dateName) && it.trackOf() }

    private fun favoritesJson(c: Customer) = obj(
        "horses" to c.horses.map { horseJson(data.horses.getValue(it)) },
        "jockeys" to c.jockeys.map { personJson(data.jockeys.getValue(it)) },
        "trainers" to c.trainers.map { personJson(data.trainers.getValue(it)) },
        "tracks" to c.tracks.map { trackJson(it) },
        "races" to c.reminders.map { raceJson(it, false) }
    )

    /** Adds (POST) or removes (DELETE) what a favorites body names: a horse by referenceNumber, a racer by identity, a track by identity and country. */
    private fun Call.favorite(add: Boolean): Reply {
        val c = signedIn()
        val body = bodyJson()
        val changed = when (p("type")) {
            "horse" -> data.horses[body.get("referenceNumber")?.asInt]?.ref.let { it ?: notFound("no such horse") }
                .let { if (add) c.horses.add(it) else c.horses.remove(it) }
            "jockey" -> data.jockeys[body.get("identity")?.asInt]?.identity.let { it ?: notFound("no such jockey") }
                .let { if (add) c.jockeys.add(it) else c.jockeys.remove(it) }
            "trainer" -> data.trainers[body.get("identity")?.asInt]?.identity.let { it ?: notFound("no such trainer") }
                .let { if (add) c.trainers.add(it) else c.trainers.remove(it) }
            "track" -> (data.findTrack(body.optStr("identity").orEmpty(), body.optStr("country").orEmpty()) ?: notFound("no such track"))
                .let { if (add) c.tracks.add(it) else c.tracks.remove(it) }
            else -> notFound("no favorites of type ${p("type")}")
        }
        if (!add && !changed) notFound("not among the favorites")
        return done(if (add && changed) 201 else 200)
    }

    private fun Call.liveVideo(speed: Double): JsonObject {
        val t = track() ?: notFound("no track ${p("identity")}/${p("country")}")
        val available = t.liveVideo && data.entryCards().any { it.track == t && it.date == data.today }
        return obj(
            "available" to available, "providerName" to t.providerName, "providerCode" to t.providerCode,
            "url" to if (available) absolute("/video/stream/live-${t.liveStreamName}-${bitrateFor(speed)}.m3u8") else null
        )
    }

    init {
        val api = "/mcpeek-data/horse-races-now"

        /* CMS, forgot-password page, speed test, pages and playlists that answers link to */
        get("/service/app-links.json") { json(toJson(data.appLinks.map { (name, link) -> obj("name" to name, "link" to absolute(link)) })) }
        get("/forgot_password.php") {
            val email = query["email"]?.trim().orEmpty()
            val customer = customers.find(email) ?: notFound("no account uses $email")
            customer.passwordResets++
            html("<!DOCTYPE html>\n<html><body><p>A link to reset your password was sent to $email.</p></body></html>\n")
        }
        get("/mobile/speedtest.jpg") { Reply(200, speedTestImage, "image/jpeg") }
        get("/pages/{name}") { html(pageHtml(data.pages[p("name")] ?: notFound("no page ${p("name")}"))) }
        get("/video/stream/{file}") {
            val name = p("file").removeSuffix(".m3u8")
            val live = data.tracks.any { t -> t.liveVideo && BITRATES.any { name == "live-${t.liveStreamName}-$it" } }
            val replay = data.resultCards().any { card -> card.track.replays && card.races.any { r -> BITRATES.any { name == replayName(r, it) } } }
            if (!live && !replay) notFound("no stream $name")
            Reply(200, playlist(live).toByteArray(), "application/vnd.apple.mpegurl")
        }
        get("/backend/health") { Reply(200, "$HEALTH ${ProcessHandle.current().pid()}".toByteArray(), "text/plain") }

        /* customer */
        post("$api/customer") {
            val c = customers.signUp(bodyJson()) ?: throw HttpError(409, "that e-mail address has an account, or e-mail or password is missing")
            json(obj("username" to c.email, "uuid" to c.user.str("uuid")), 201)
        }
        get("$api/customer") { json(customers.userJson(signedIn())) }
        put("$api/customer") { customers.updateProfile(signedIn(), bodyJson()); done() }
        put("$api/customer/password") {
            val c = signedIn()
            val body = bodyJson()
            if (!body.optStr("username").equals(c.email, true)) throw HttpError(403, "the password of another account")
            val password = body.optStr("password").orEmpty()
            if (password.isEmpty()) throw HttpError(400, "the new password is empty")
            customers.changePassword(c, password)
            done()
        }

        /* tracks, dates, race cards, races */
        get("$api/equibase/tracks") { json(toJson(data.tracks.sortedBy { it.name }.map { trackJson(it) })) }
        get("$api/equibase/entries/tracks") { tracksOf(data.entryCards()) }
        get("$api/equibase/results/tracks") { tracksOf(data.resultCards()) }
        get("$api/equibase/entries/dates/{identity}/{country}") { dates(true) }
        get("$api/equibase/results/dates/{identity}/{country}") { dates(false) }
        get("$api/equibase/entries/{identity}/{country}/{date}") { races(true) }
        get("$api/equibase/results/{identity}/{country}/{date}") { races(false) }
        get("$api/equibase/entry/{identity}/{country}/{date}/{dayEvening}/{number}") { json(raceJson(race(true), true)) }
        get("$api/equibase/result/{identity}/{country}/{date}/{dayEvening}/{number}") { json(raceJson(race(false), true)) }
        get("$api/equibase/results/chart/{identity}/{country}/{date}/{dayEvening}/{number}") {
            Reply(200, chartPdf(race(false)), "application/pdf")
        }

        /* activities, searches, workouts */
        get("$api/equibase/track/activity/bydate/{identity}/{country}") {
            val t = track() ?: notFound("no track ${p("identity")}/${p("country")}")
            json(activityJson(
                data.entryCards().filter { it.track == t }.sortedBy { it.date }.map { it.races.first() },
                data.resultCards().filter { it.track == t }.sortedByDescending { it.date }.map { it.races.first() }, null
            ))
        }
        get("$api/equibase/horse/activity/{referenceNumber}/{registry}") {
            val h = horse()
            json(activityJson(
                data.racesOf(true) { it.horse == h }, data.racesOf(false) { it.horse == h && it.scratch == null },
                data.workouts[h.ref].orEmpty()
            ))
        }
        get("$api/equibase/horse/detail/{referenceNumber}/{registry}") {
            val h = horse()
            json(obj("horse" to horseJson(h), "workouts" to data.workouts[h.ref].orEmpty().map { workoutJson(it) }))
        }
        get("$api/equibase/jockey/activity/{identity}/{type}") { activity(data.jockeys) { s, p -> s.jockey == p } }
        get("$api/equibase/trainer/activity/{identity}/{type}") { activity(data.trainers) { s, p -> s.trainer == p } }
        get("$api/equibase/horse/search/{query}") {
            val q = p("query").trim()
            json(toJson(data.horses.values.filter { it.name.contains(q, true) }.sortedBy { it.name }.map { horseJson(it) }))
        }
        get("$api/equibase/jockey/search/{query}") { search(data.jockeys) }
        get("$api/equibase/trainer/search/{query}") { search(data.trainers) }

        /* late changes */
        get("$api/equibase/latechanges/tracks/{today}") {
            json(toJson(lateReport("today").sortedBy { it.card.track.name }.map { todayChangeJson(it) }))
        }
        get("$api/equibase/latechanges/changes/{identity}/{country}/{date}") {
            val t = track()
            val reports = lateReport("date") { card.track == t }
            if (reports.isEmpty()) notFound("no late changes for ${p("identity")}/${p("country")} on ${p("date")}")
            json(todayChangeDetailJson(LateReport(reports.first().card, reports.first().opened, reports.flatMap { it.changes })))
        }

        /* favorites and reminders */
        get("$api/favorites") { json(favoritesJson(signedIn())) }
        post("$api/favorites/race") {
            val c = signedIn()
            val body = bodyJson()
            val track = body.getAsJsonObject("track")
            val d = body.getAsJsonObject("date")
            val date = try { LocalDate.of(d.int("year"), d.int("month"), d.int("day")) } catch (e: DateTimeException) { throw HttpError(400, "bad date $d") }
            val race = data.findTrack(track.optStr("identity").orEmpty(), track.optStr("country").orEmpty())
                ?.let { data.race(it, date, body.optStr("dayEvening").orEmpty(), body.int("number")) }
            if (race == null || race.card.isResult) notFound("no entry race to remind of")
            done(if (c.reminders.add(race)) 201 else 200)
        }
        post("$api/favorites/{type}") { favorite(true) }
        delete("$api/favorites/{type}") { favorite(false) }

        /* video */
        get("$api/video/live/stream/{identity}/{country}/0") { json(liveVideo(0.0)) }
        get("$api/video/live/stream/{identity}/{country}/{connectionSpeed}") {
            json(liveVideo(p("connectionSpeed").toDoubleOrNull() ?: throw HttpError(400, "connectionSpeed is not a number")))
        }
        get("$api/video/replay/tracks") {
            json(toJson(data.tracks.filter { t -> t.replays && data.resultCards().any { it.track == t } }.sortedBy { it.name }.map { t ->
                val latest = data.resultCards().filter { it.track == t }.maxBy { it.date }
                obj("identity" to t.identity, "country" to t.country, "name" to t.name, "liveStreamName" to t.liveStreamName,
                    "firstPost" to postTime(latest.races.minBy { it.post }))
            }))
        }
        get("$api/video/replay/race/{identity}/{country}/{date}/{dayEvening}/{number}/{connectionSpeed}") {
            val speed = p("connectionSpeed").toDoubleOrNull() ?: throw HttpError(400, "connectionSpeed is not a number")
            val race = race(false)
            val available = race.track.replays
            json(obj(
                "available" to available, "providerName" to race.track.providerName, "providerCode" to race.track.providerCode,
                "url" to if (available) absolute("/video/stream/${replayName(race, bitrateFor(speed))}.m3u8") else null
            ))
        }
        post("$api/log/video/track") {
            val c = signedIn()
            val body = bodyJson()
            data.findTrack(body.optStr("code").orEmpty(), body.optStr("country").orEmpty()) ?: notFound("no track ${body["code"]}")
            c.videoRequests += body
            done(201)
        }

        /* wagering links, glossary */
        get("$api/wageringlinks/{identity}/{country}") {
            json(toJson(track()?.wagers.orEmpty().sortedBy { it.displayOrder }
                .map { obj("name" to it.name, "url" to absolute(it.url), "displayOrder" to it.displayOrder) }))
        }
        get("$api/glossaryitems/terms") { json(toJson(data.glossary.keys.toList())) }
        get("$api/glossaryitems/{glossary}") {
            val term = data.glossary.keys.firstOrNull { it.equals(p("glossary"), true) } ?: notFound("no glossary term ${p("glossary")}")
            json(obj("term" to term, "description" to data.glossary.getValue(term)))
        }

        /* past performances */
        get("$api/purchase/product/pastperformance") {
            val pp = data.pastPerformance
            json(obj("id" to pp.id, "name" to pp.name, "price" to pp.price, "equibaseProductId" to pp.equibaseProductId))
        }
        get("$api/purchase/receipts/race/{pp_id}") {
            val c = signedIn()
            if (int("pp_id") != data.pastPerformance.id) notFound("no product ${p("pp_id")}")
            json(toJson(c.receipts.filter { it.productId == data.pastPerformance.id }.map { r ->
                val card = data.card(r.track, r.date, r.dayEvening)
                val race = card?.let { raceJson(it.races.first(), false) }
                    ?: obj("track" to trackJson(r.track), "date" to dateJson(r.date), "dayEvening" to r.dayEvening)
                obj("available" to (card != null), "race" to race, "receipt" to r.receipt)
            }))
        }
        get("$api/purchase/entries/pastperformance/{identity}/{country}/{date}/{dayEvening}") {
            val c = signedIn()
            val card = track()?.let { data.card(it, date("date"), p("dayEvening")) } ?: notFound("no race card ${params.values}")
            val receipt = c.receipts.firstOrNull { it.track == card.track && it.date == card.date && it.dayEvening.equals(card.dayEvening, true) }
                ?: throw HttpError(403, "no past-performance receipt for this card")
            Reply(200, pastPerformancePdf(data, card, receipt.receipt), "application/pdf")
        }
    }

    private fun replayName(race: Race, bitrate: Int) =
        "replay-${race.track.identity}-${race.track.country}-${race.date}-${race.card.dayEvening}-${race.number}-$bitrate"

    companion object {
        const val HEALTH = "calrovel-backend"
    }
}

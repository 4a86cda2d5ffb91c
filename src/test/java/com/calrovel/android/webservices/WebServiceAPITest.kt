/*
 * Robolectric tests that check what WebServiceAPI calls return: today's entries of a track, an
 * empty list for a day without races, sign-up followed by sign-in with the right and a wrong
 * password, and a chart PDF. Each call is given an Answer, which records whichever callback
 * arrives, and await() waits on it before the test reads data or error.
 */
package com.calrovel.android.webservices

import com.calrovel.android.models.data.DateModel
import com.calrovel.android.models.data.RaceModel
import com.calrovel.android.models.data.TrackModel
import com.calrovel.android.models.data.UserModel
import com.calrovel.android.models.data.CredentialModel
import com.calrovel.android.testing.Journey
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** Calls of each kind through WebServiceAPI to the back-end replacement on localhost and back. */
@RunWith(RobolectricTestRunner::class)
class WebServiceAPITest {
    @get:Rule val journey = Journey()

    /**
     * One call's outcome: data stays null on failure and for calls that succeed with no body (the
     * onSuccess() form, as for Void), error stays null on success, and any of the three callbacks
     * sets done.
     */
    private class Answer<T> : ResponseCallback<T> {
        var data: T? = null
        var error: String? = null
        var done = false
        override fun onSuccess(data: T) { this.data = data; done = true }
        override fun onSuccess() { done = true }
        override fun onFailure(error: String) { this.error = error; done = true }
    }

    /** Runs the main looper, where the answer is delivered, until it has come. */
    private fun <T> Answer<T>.await(): Answer<T> = also { journey.waitUntil("the answer") { done } }

    private val today = LocalDate.now()
    /**
     * DateModel takes day, month and year in that order.
     */
    private fun date(d: LocalDate) = DateModel(d.dayOfMonth, d.monthValue, d.year)

    @Test
    fun readsTodaysRaceCardOfATrack() {
        val tracks = Answer<List<TrackModel>>().also { WebServiceAPI.getEntriesTracks(it) }.await().data!!
        val track = tracks.first { it.identity == "PHP" }
        assertEquals("Pine Hollow Park", track.name)

        val races = Answer<List<RaceModel>>().also { WebServiceAPI.getEntriesRaces(track, date(today), it) }.await().data!!
        assertEquals(listOf(1, 2, 3), races.map { it.number })
        assertTrue(races.all { it.track.identity == "PHP" && it.date == date(today) && it.dayEvening == "D" })

        // Thirty days back the track has no card, and the answer is an empty list, not null.
        val none = Answer<List<RaceModel>>().also { WebServiceAPI.getEntriesRaces(track, date(today.minusDays(30)), it) }.await()
        assertEquals(emptyList<RaceModel>(), none.data)
    }

    @Test
    fun signUpThenSignInReturnsTheNewCustomerAndAWrongPasswordFails() {
        // a new address each run: builds on this machine may share one running back end
        val email = "rider.${System.nanoTime()}@example.com"
        val user = UserModel(email = email, password = "gallop7", firstName = "Nell", lastName = "Rider")
        val signedUp = Answer<Void>().also { WebServiceAPI.signUp(user, it) }.await()
        // A null error marks the sign-up's success; the call returns no data.
        assertEquals(null, signedUp.error)

        val me = Answer<UserModel>().also { WebServiceAPI.signIn(CredentialModel(email, "gallop7"), it) }.await()
        assertEquals("Nell", me.data!!.firstName)
        assertEquals(email, me.data!!.email)

        // A wrong password fails: no user comes back, only an error message.
        val wrong = Answer<UserModel>().also { WebServiceAPI.signIn(CredentialModel(email, "trot"), it) }.await()
        assertEquals(null, wrong.data)
        assertNotNull(wrong.error)
    }

    @Test
    fun downloadsTheChartPdfOfAResultRace() {
        val race = RaceModel(number = 1, dayEvening = "D", date = date(today.minusDays(1)), track = TrackModel("PHP", "USA"))
        val chart = Answer<ResponseBody>().also { WebServiceAPI.downloadChart(race, it) }.await()
        val bytes = chart.data!!.bytes()
        // Bytes read as ISO-8859-1 keep one char per byte, so the first five chars are the PDF
        // header.
        assertEquals("%PDF-", String(bytes, 0, 5, Charsets.ISO_8859_1))
        assertTrue(String(bytes, Charsets.ISO_8859_1).contains("Chart of Race 1"))
    }
}

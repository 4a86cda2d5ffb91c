/*
 * Builds one race with two finishers, an Exacta payoff and a scratch, then renders its result and
 * entry share pages and checks them by substring and regex.
 */
package com.calrovel.android.models.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RaceModelTest {

    /**
     * The trainer's last name is in capitals, so the expected "TRAINER, Ann" shows the page lists
     * last name first without recasing it, while the owner has only a last name.
     */
    private fun starter(program: String, finish: Int, horse: String, win: Float = 0f) = StarterModel(
        horse = HorseModel(name = horse),
        trainer = RacerModel(firstName = "Ann", lastName = "TRAINER"),
        jockey = RacerModel(firstName = "Bo", lastName = "Rider"),
        owner = RacerModel(lastName = "Stable"),
        programNumber = program,
        finishPosition = finish,
        winPayoff = win,
    )

    /**
     * "AQUEDUCT" and "CLAIMING" are upper case so that "Aqueduct" and "Claiming" in the page prove
     * it recases them; dayEvening is unset, which the link shows as an empty de=.
     */
    private val race = RaceModel(
        track = TrackModel(identity = "AQU", country = "USA").apply { name = "AQUEDUCT" },
        date = DateModel(day = 5, month = 3, year = 2024),
        number = 4,
        purse = 10000f,
        type = "CLAIMING",
        starters = arrayListOf(starter("3", 1, "Blue Streak", win = 5.2f), starter("2", 2, "White Knight")),
        exoticPayoffs = arrayListOf(ExoticPayoffModel(name = "Exacta", winningNumbers = "3-2", wagerAmount = 2f, payoffAmount = 14.8f)),
        scratches = arrayListOf(ScratchModel(HorseModel(name = "Gone Home"), "Vet")),
    )

    @Test
    fun resultSharePageFillsEveryPlaceholderWithSaddleClothOrdinalAndMoney() {
        val html = race.resultHTML()!!
        // These catch a template placeholder left unfilled, a missing field printed as null, and a
        // stray currency entity.
        assertFalse(html.contains("%@"))
        assertFalse(html.contains("null"))
        assertFalse(html.contains("&curren;"))
        // Program 3 wears blue with white text, program 2 white with black text.
        assertTrue(html.contains(Regex("background-color:#0000FF;color:#FFFFFF[^>]*>3</td><td>1st</td><td>Blue Streak")))
        assertTrue(html.contains(Regex("background-color:#FFFFFF;color:#000000[^>]*>2</td><td>2nd</td><td>White Knight")))
        // 5.2f must print with two decimals as $5.20, and the 10000f purse with a thousands
        // separator.
        assertTrue(html.contains("Win:</font> $5.20 "))
        assertTrue(html.contains("$10,000"))
        assertTrue(html.contains("<h2>Aqueduct</h2>"))
        assertTrue(html.contains("Claiming "))
        assertTrue(html.contains("<td>Stable</td><td>TRAINER, Ann</td><td>Rider, Bo</td>"))
        assertTrue(html.contains("Scratched: Vet"))
        // 5 March 2024 goes into the link as month, day and two-digit year: 030524.
        assertTrue(html.contains("tk=AQU&cy=USA&dt=030524&de=&rn=4"))
    }

    @Test
    fun entrySharePageColoursStartersByListPosition() {
        val html = race.entryHTML()!!
        assertFalse(html.contains("%@"))
        // Entry rows use the list index: the first row red, the second white with black text.
        assertTrue(html.contains(Regex("background-color:#FF0000;color:#FFFFFF[^>]*>3</td>")))
        assertTrue(html.contains(Regex("background-color:#FFFFFF;color:#000000[^>]*>2</td>")))
        assertTrue(html.contains("static/entry/AQU030524USA-EQB.html#RACE4"))
        // Exactly one coloured cell per starter, with none for the scratch or elsewhere.
        assertEquals(2, Regex("background-color:").findAll(html).count())
    }
}

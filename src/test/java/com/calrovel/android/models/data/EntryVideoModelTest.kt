/*
 * Checks that EntryVideoModel, built from a race and a live flag, carries LIVE or REPLAY, the
 * race's date, its number, the track's name and identity, dayEvening and country. The expected
 * date is formatted here with the default locale and zone, so the test holds in whatever zone it
 * runs in.
 */
package com.calrovel.android.models.data

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class EntryVideoModelTest {

    @Test
    fun aVideoRequestNamesTheKindAndTheRacesOwnDate() {
        val race = RaceModel(track = TrackModel("SCD", "USA").apply { name = "Silver Creek Downs" },
            date = DateModel(day = 5, month = 3, year = 2024), dayEvening = "D", number = 4)
        // The race's day at midnight in the device's zone, as the request sends it.
        val midnight = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
            .format(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse("2024-03-05")!!)
        // The positional order is kind, date, race number, track name, track identity, dayEvening,
        // country.
        assertEquals(EntryVideoModel("LIVE", midnight, 4, "Silver Creek Downs", "SCD", "D", "USA"), EntryVideoModel(race, true))
        // Only the first field follows the flag; everything else comes from the race alone.
        assertEquals(EntryVideoModel("REPLAY", midnight, 4, "Silver Creek Downs", "SCD", "D", "USA"), EntryVideoModel(race, false))
    }
}

package com.calrovel.android

import android.graphics.Color
import com.calrovel.android.models.data.DateModel
import com.calrovel.android.models.data.TodayChangeModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ExtensionsKtTest {

    @Test
    fun serverDatesAreReadInTheirZoneAndShownInTheAskedOne() {
        // A late-change time in New York (EST, UTC-5) is 06:30 UTC.
        val change = TodayChangeModel(lastUpdate = "March, 05 2024 01:30:00", timeZoneId = "America/New_York")
        assertEquals(1709620200000L, change.lastUpdateDate)
        assertEquals("06:30", Date(change.lastUpdateDate).formattedString("HH:mm", "UTC"))
        // DateModel months are 1-based.
        assertEquals("2024-03-05", DateModel(day = 5, month = 3, year = 2024).formattedString("yyyy-MM-dd"))
        // Text that does not match reads as now.
        val before = System.currentTimeMillis()
        assertTrue("not a date".date("yyyy-MM-dd").time >= before)
    }

    @Test
    fun namesAsTheListsShowThem() {
        assertEquals("Big Red  Horse", "BIG RED  horse".capitalizeFirstLetter())
        assertEquals(listOf("1st", "2nd", "3rd", "4th", "11th", "12th", "13th", "21st", "22nd", "23rd"),
            listOf(1, 2, 3, 4, 11, 12, 13, 21, 22, 23).map { it.ordinalString() })
        assertEquals(1, "Bay".indexOfAlphabet())
    }

    @Test
    fun saddleClothsOnScreenAndInSharedPagesAgree() {
        // Cloth numbers start at 0 for program 1; those past the table are black with white text.
        for (cloth in -1..20) {
            assertEquals(Color.parseColor(cloth.saddleClothBgColorString()), cloth.saddleClothBgColorId())
            assertEquals(Color.parseColor(cloth.saddleClothTextColorString()), cloth.saddleClothTextColorId())
        }
    }
}

/*
 * Each test writes its data into the in-memory Firestore, Dynamic Links or Remote Config instances
 * and then reads it back through the app's own view models and models built on App.instance. View
 * models deliver their results by posting to the main thread, so awaitMain runs the Robolectric
 * main looper and polls until a value appears. The invite test needs its order of calls: the
 * stored link settings are fetched and the user set before shareLink, and the short link it
 * produces is then resolved back into the long one. Remote Config is read from defaults set in the
 * test, with no fetch.
 */
package com.calrovel.android.repository

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.calrovel.android.App
import com.calrovel.android.model.data.RemoteConfigModel
import com.calrovel.android.model.data.UserModel
import com.calrovel.android.view.main.home.news.RacingNewsViewModel
import com.calrovel.android.view.main.home.settings.invite.InviteFriendViewModel
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * What the app keeps in Firestore, Dynamic Links and Remote Config (the in-memory replacements in
 * stubs/), read and written through its own view models, repositories and models.
 */
@RunWith(RobolectricTestRunner::class)
class StoredContentTest {

    /**
     * The same instance the repositories read through getInstance.
     */
    private val store = FirebaseFirestore.getInstance()

    /** Runs the main looper until the view model's coroutine has produced a value. */
    private fun <T> awaitMain(read: () -> T?): T {
        // At most 500 rounds of about 10 ms each, roughly five seconds beyond the time spent
        // idling, before failing.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // The non-local return leaves awaitMain with the first non-null value.
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value on the main thread")
    }

    @Test
    fun inviteLinkIsShortenedUnderTheStoredLinkDomainAndOpensTheInvite() {
        // Document settings/v1 gives the homepage for the long link and the domain for the short
        // one.
        store.collection("settings").document("v1")
            .set(mapOf("homepage" to "https://home.example", "dynamicLink" to "https://go.example"))
        val invite = InviteFriendViewModel(App.instance)
        // runBlocking makes sure the links are loaded before shareLink needs them.
        runBlocking { invite.settingRepository.fetchLinks() }
        // This id becomes the uid in the invite link checked below.
        invite.userRepository.updateUserValue(UserModel(id = "rider-2"))

        invite.shareLink()
        val shortLink = awaitMain { invite.launchShare.value }

        // The link is passed as the message, so a failure shows what was produced.
        assertTrue(shortLink, shortLink.startsWith("https://go.example/"))
        val opened = runBlocking {
            invite.dynamicLinkRepository.fetchDynamicLink(Intent(Intent.ACTION_VIEW, Uri.parse(shortLink)))
        }
        // Resolving the short link gives homepage + "/invite?uid=" + the user's id.
        assertEquals("https://home.example/invite?uid=rider-2", opened.data?.link.toString())
    }

    @Test
    fun racingNewsListsTheDatedStoriesNewestFirstWithTheirRewrittenTitles() {
        // Three stories: dated 100, dated 200 and undated; only one has analyze.rewritten_title.
        val news = store.collection("racing_news")
        news.document("older").set(
            mapOf("date" to 100L, "title" to "Older", "analyze" to mapOf("rewritten_title" to "Older, rewritten"))
        )
        news.document("newer").set(mapOf("date" to 200L, "title" to "Newer"))
        news.document("undated").set(mapOf("title" to "Undated"))

        val racingNews = RacingNewsViewModel(App.instance)
        val list = awaitMain { racingNews.news.value }

        // The undated story is left out and the others run by date, highest first: 200 before 100.
        assertEquals(listOf("newer", "older"), list.map { it.id })
        // A rewritten title replaces the title, and without one the plain title is shown.
        assertEquals(listOf("Newer", "Older, rewritten"), list.map { it.newsTitle })
    }

    @Test
    fun remoteConfigModelReadsTheConfiguredValues() {
        // The JSON string must be parsed into version "2.1" and force true, and the boolean read
        // as given.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("app_version_update" to """{"version":"2.1","force":true}""", "race_wager_enabled" to true)
        )

        val config = RemoteConfigModel(FirebaseRemoteConfig.getInstance())

        assertEquals("2.1", config.appUpdateConfig?.version)
        assertEquals(true, config.appUpdateConfig?.force)
        assertTrue(config.isEnabledRaceWager)
        // Keys without a value read as "" (no config) and false.
        assertNull(config.ppConfig)
        assertFalse(config.isEnabledShopButton)
    }
}

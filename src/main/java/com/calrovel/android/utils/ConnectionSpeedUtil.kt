/*
 * Estimates download speed in kilobits per second by timing three fetches of a test image.
 * checkConnectionSpeed runs the loop and does the arithmetic. getUrl opens the connection, reads
 * the whole body and returns the HTTP status, so each timed run covers both setup and the full
 * transfer.
 */
package com.calrovel.android.utils

import android.util.Log
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Random
import kotlin.math.roundToInt

object ConnectionSpeedUtil {

    private const val TAG = "SpeedTest"
    private const val ATTEMPTS_NUM = 3

    fun checkConnectionSpeed(): Double {
        var retries = 0
        var totalTime = 0.0
        var error = false
        // Ends after three successful runs or at the first non-200 status. retries counts only
        // successes, so a failed run is never retried.
        while (retries < ATTEMPTS_NUM && !error) {
            val rand = Random()
            val r = rand.nextInt()
            Log.i(TAG, "random number to get image = $r")

            val start = System.currentTimeMillis().toDouble()
            // The random query value makes each run request a different URL.
            val httpCode = getUrl(System.getProperty("calrovel.speedTestUrl", "http://stream.media-host.example/mobile/speedtest.jpg") + "?r=$r")

            if (httpCode != 200) {
                error = true
            } else {
                val time = System.currentTimeMillis() - start
                totalTime += time
                retries++
                Log.i(TAG, "Run #$retries took $time")
            }

        }

        // One failure discards the times of any earlier runs and yields 0.0.
        if (error) return 0.0

        // Example: runs of 1200, 1000 and 800 ms give 3000 ms in total, a 1.0 s average and 468
        // kbps.
        val elapsedTimeInSecs = totalTime / ATTEMPTS_NUM.toDouble() / 1000.0
        // Size of the test image in kilobits
        val speed = 468 / elapsedTimeInSecs

        Log.i(TAG, "$ATTEMPTS_NUM runs completed with an average run time of " + elapsedTimeInSecs + "s")
        Log.i(TAG, "Connection speed: " + (2.0 * speed / 2.0).roundToInt() + " kbps")

        return speed
    }

    /**
     * Any exception leaves the result at 0, which the caller treats as a failure. The status is
     * read only after the body has been fully consumed, and the reader and connection are closed
     * in finally.
     */
    private fun getUrl(urlToGet: String): Int {
        var url: URL?
        var urlConnection: HttpURLConnection? = null
        var responseCode = 0
        var rd: BufferedReader? = null
        var line: String?

        try {
            url = URL(urlToGet)
            urlConnection = url.openConnection() as HttpURLConnection

            rd = BufferedReader(InputStreamReader(BufferedInputStream(urlConnection.inputStream)))
            val lines = ArrayList<String>()
            do {
                line = rd.readLine()
                if (line != null) {
                    lines.add(line)
                }
            } while (line != null)
            responseCode = urlConnection.responseCode
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                rd?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            urlConnection?.disconnect()
        }

        return responseCode
    }
}

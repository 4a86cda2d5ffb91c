package com.calrovel.android.utils

import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The app's key-value store on the device (SharedPreferences). Reads and puts are immediate (a
 * put reaches the disk in the background); remove runs on the io dispatcher and is on disk when it
 * returns.
 */
class SimplePreferences @Inject constructor(
    context: Context,
    private val ioDispatcher: CoroutineDispatcher
) {
    private val preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun getString(key: String): String? = preferences.getString(key, null)

    /**
     * A null value removes the key.
     */
    fun putString(key: String, value: String?) {
        preferences.edit().apply {
            if (value == null) remove(key) else putString(key, value)
        }.apply()
    }

    suspend fun remove(key: String) {
        withContext(ioDispatcher) {
            preferences.edit().remove(key).commit()
        }
    }

    companion object {
        const val NAME = "simple_preferences"
    }
}

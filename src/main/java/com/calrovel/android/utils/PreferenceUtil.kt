/*
 * Wraps one private SharedPreferences file, named by the app_name string. put and get pick the
 * typed accessor from the runtime type of the value or the default. Writes are committed with
 * apply, so they complete asynchronously.
 */
package com.calrovel.android.utils

import android.content.Context
import android.content.SharedPreferences
import com.calrovel.android.R

class PreferenceUtil(context: Context) {

    private val preferences: SharedPreferences

    init {
        preferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
    }

    /**
     * Returns this so calls can be chained. An unsupported type throws ClassCastException, but the
     * finally block still applies the empty edit.
     */
    fun put(key: String, value: Any): PreferenceUtil {
        val editor = preferences.edit()

        try {
            @Suppress("UNCHECKED_CAST")
            when (value) {
                is String -> editor.putString(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is Set<*> -> editor.putStringSet(key, value as Set<String>)
                else -> throw ClassCastException(value::class.java.name + " is not allowed type of object.")
            }
        } finally {
            editor.apply()
        }

        return this
    }

    /**
     * The default's type chooses the getter, so get("count", 0) reads an Int. If the stored value
     * has another type, SharedPreferences throws ClassCastException. Set elements are assumed to
     * be Strings.
     */
    fun<T> get(key: String, defaultValue: T): T {
        @Suppress("UNCHECKED_CAST")
        return when (defaultValue) {
            is String -> preferences.getString(key, defaultValue)
            is Boolean -> preferences.getBoolean(key, defaultValue)
            is Int -> preferences.getInt(key, defaultValue)
            is Long -> preferences.getLong(key, defaultValue)
            is Float -> preferences.getFloat(key, defaultValue)
            is Set<*> -> preferences.getStringSet(key, defaultValue as Set<String>)
            else -> throw ClassCastException("$defaultValue is not allowed type of object.")
        } as T
    }

    fun getAll(): Map<String, *> {
        return preferences.all
    }

    /**
     * Lets callers write `key in prefs`.
     */
    operator fun contains(key: String): Boolean {
        return preferences.contains(key)
    }

    fun clear() {
        return preferences.edit().clear().apply()
    }

    fun remove(key: String) {
        return preferences.edit().remove(key).apply()
    }

}

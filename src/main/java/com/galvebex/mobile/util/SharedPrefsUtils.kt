/*
 * Each call looks up the default shared preferences for the context; writes use apply, so they are
 * saved asynchronously while the call returns at once.
 */
package com.galvebex.mobile.util

import android.content.Context
import android.preference.PreferenceManager

/** Reads and writes the app's default shared preferences. */
object SharedPrefsUtils {
    fun getBooleanPreference(context: Context, key: String, defaultValue: Boolean) =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue)

    fun setBooleanPreference(context: Context, key: String, value: Boolean) =
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply()
}

/*
 * Maps a stored theme preference string to AppCompat's app-wide night mode setting.
 */
package com.galvebex.mobile.util

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate

object ThemeHelper {
    const val DARK_MODE = "dark"
    const val LIGHT_MODE = "light"

    fun applyTheme(themePref: String) {
        // The theme preference is only applied on Android P and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Values other than light or dark leave the current night mode unchanged, as does
            // every call below Android P.
            when (themePref) {
                LIGHT_MODE -> AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_NO
                )
                DARK_MODE -> AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES
                )
            }
        }
    }
}

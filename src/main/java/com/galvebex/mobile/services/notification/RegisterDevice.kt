/*
 * This is the device registration body, defaulting to manufacturer, model and Android.
 */
package com.galvebex.mobile.services.notification

import android.os.Build

data class RegisterDevice(
    val token: String,
    val name: String = "${Build.MANUFACTURER} - ${Build.MODEL}",
    val platform: String = "Android"
)

/*
 * The device path has no leading slash, so Retrofit appends it to the base URL's path.
 */
@file:JvmName("NotificationServiceKt")

package com.galvebex.mobile.services.notification

internal const val VER = "api/v1/user/devices"

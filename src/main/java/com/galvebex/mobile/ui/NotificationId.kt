/*
 * Enum pairing a notification kind with an Int id; it declares no entries.
 */
package com.galvebex.mobile.ui

enum class NotificationId(val id: Int)

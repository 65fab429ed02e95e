/*
 * Names the entries of the app's local key-value store and gives typed read and write helpers over
 * it. Each entry is an AppInfoKeyValue keyed by the enum constant's name, so renaming a constant
 * leaves its stored value behind. Values are stored as text; the helpers convert booleans, ints
 * and dates (as epoch milliseconds) to and from that text.
 */
package com.galvebex.mobile.data.realm.domain

import com.galvebex.mobile.data.realm.inTransactionIfNeeded
import io.realm.Realm
import java.util.Date

/**
 * Keys of the local app-info store (AppInfoKeyValue).
 */
enum class AppInfoKey {
    AppStartCount,
    AskedForScan,
    Consented,
    FcmToken,
    GuestCartRestrictionShown,
    LoginDismissCount,
    NotificationPromptCount,
    OutdatedVersionNotified,
    SavedUsername
}

// Values of extension-function type, so callers use both realm.getAppInfo(key) and getAppInfo(realm, key).
val getAppInfo: Realm.(AppInfoKey) -> String = { key ->
    where(AppInfoKeyValue::class.java).equalTo("key", key.name).findFirst()?.value.orEmpty()
}
/**
 * insertOrUpdate replaces any entry with the same primary key, so each key holds one value.
 */
val setAppInfo: Realm.(AppInfoKey, String) -> Unit = { key, value ->
    inTransactionIfNeeded { it.insertOrUpdate(AppInfoKeyValue(key.name, value)) }
}
/**
 * toBoolean is true only for "true" in any case, so a missing entry reads as false.
 */
val getAppInfoBool: Realm.(AppInfoKey) -> Boolean = { this.getAppInfo(it).toBoolean() }
val setAppInfoBool: Realm.(AppInfoKey, Boolean) -> Unit = { key, value -> this.setAppInfo(key, value.toString()) }
/**
 * A missing or non-numeric value reads as 0.
 */
val getAppInfoInt: Realm.(AppInfoKey) -> Int = { this.getAppInfo(it).toIntOrNull() ?: 0 }
val setAppInfoInt: Realm.(AppInfoKey, Int) -> Unit = { key, value -> this.setAppInfo(key, value.toString()) }
/**
 * Read, add, write: a stored "2" with n = 1 stores "3"; a missing entry counts from 0.
 */
val appInfoIntPlus: Realm.(AppInfoKey, Int) -> Unit = { key, n -> this.setAppInfoInt(key, this.getAppInfoInt(key) + n) }
// Never set gives the epoch.
val getAppInfoDate: Realm.(AppInfoKey) -> Date = { Date(this.getAppInfo(it).toLongOrNull() ?: 0L) }
val setAppInfoDate: Realm.(AppInfoKey, Date) -> Unit = { key, date -> this.setAppInfo(key, date.time.toString()) }

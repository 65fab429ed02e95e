/*
 * Keeps the settings list fetched from the settings endpoint together with the time of the last
 * refresh, and exposes each known setting as text. A lookup scans the list for the first entry
 * whose key equals the AppSettingKeys value. A missing setting reads as an empty string, not null.
 */
package com.galvebex.mobile.data.realm.domain

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The stored app settings (one object), read by key; stale a day after the last refresh.
 */
open class AppSettings(
    var lastUpdated: Date? = null,
    var settings: RealmList<AppSetting> = RealmList()
) : RealmObject() {

    /**
     * True when never refreshed or when more than 24 hours (86,400,000 ms) have passed; refreshed
     * 25 hours ago gives true, 23 hours gives false.
     */
    val isStale: Boolean
        get() = lastUpdated.let { it == null || System.currentTimeMillis() - it.time > TimeUnit.DAYS.toMillis(1) }

    /**
     * Linear search; if two entries share a key, the first one wins.
     */
    private fun value(key: AppSettingKeys) = settings.firstOrNull { it.key == key.value }?.value.orEmpty()

    val termsAndConditionsUrl get() = value(AppSettingKeys.TermsAndConditionsUrl)
    val privacyUrl get() = value(AppSettingKeys.PrivacyUrl)
    val registrationUrl get() = value(AppSettingKeys.RegistrationUrl)
    val forgotUsernameUrl get() = value(AppSettingKeys.ForgotUsernameUrl)
    val forgotPasswordUrl get() = value(AppSettingKeys.ForgotPasswordUrl)
    val deleteAccountUrl get() = value(AppSettingKeys.DeleteAccountUrl)
    val securePaymentUrl get() = value(AppSettingKeys.SecurePaymentUrl)
    val googlePayPublicKey get() = value(AppSettingKeys.GooglePayPublicKey)
    val chipOutpostTcUrl get() = value(AppSettingKeys.ChipOutpostTcUrl)
    val brightcoveAccountId get() = value(AppSettingKeys.BrightcoveAccountId)
    val brightcovePolicyKey get() = value(AppSettingKeys.BrightcovePolicyKey)
    val siftAccountId get() = value(AppSettingKeys.SiftAccountId)
    val siftBeaconKey get() = value(AppSettingKeys.SiftBeaconKey)

    /**
     * ShareUrl is read through a function, not a property, but the lookup is the same.
     */
    fun getShareUrl() = value(AppSettingKeys.ShareUrl)
}
